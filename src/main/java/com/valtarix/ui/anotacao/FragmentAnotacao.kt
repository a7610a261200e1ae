/*
 * Shows the notes that are tied to a verse as a RecyclerView list, and keeps that list in step
 * when a note is saved or deleted. onCreateView builds the binding from three required child
 * views, and onViewCreated then uses it to set the layout manager, hook up the search field and
 * button, read every row of the nota table inside a transaction, and hand the kept rows to an
 * AnotacaoAdapter. The two callbacks write to NoteDao first. They then find the matching row in
 * the adapter's values by verse id, so they depend on onViewCreated having installed that adapter.
 * Search reads the text field and runs SearchNotesLauncher in the fragment's lifecycle scope.
 */
package com.valtarix.ui.anotacao

import android.database.Cursor
import android.database.SQLException
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notes.ui.AnotacaoCallback
import app.notes.ui.AnotacaoAdapter
import anotacoes.AnotacaoListener
import app.notes.ui.ButtonClickHandler
import app.notes.ui.EditorActionHandler
import app.notes.ui.SearchNotesLauncher
import app.bible.data.VerseDao
import com.valtarix.databinding.FragmentAnotacaoListBinding
import com.valtarix.R
import com.valtarix.ui.ActivityMain
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import decoration.ItemDivider
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.Annotation
import app.model.Verse
import app.database.NoteDao
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class FragmentAnotacao : Hilt_FragmentAnotacao(), AnotacaoCallback, AnotacaoListener {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAnotacaoListBinding

    /**
     * Values of 1 or less give a single-column list, and 3 gives a three-column grid.
     */
    @JvmField
    var columnCount = 1
    @Inject
    lateinit var noteRepositorySqlite: NoteDao
    @Inject
    lateinit var verseRepositorySqlite: VerseDao
    /**
     * Stays null until onViewCreated stores the list it built and passed to the adapter.
     */
    @JvmField
    var notes: java.util.ArrayList<Annotation>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, and 0 still selects the linear list.
            columnCount = args.getInt("column-count")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_anotacao_list, container, false)
        val coordinator = view as CoordinatorLayout
        // Id of the first child view that could not be found
        var missingId = R.id.editPesquisar
        val editSearch = ViewBindings.findChildViewById(view, R.id.editPesquisar) as EditText?
        if (editSearch != null) {
            missingId = R.id.imgBtnPesquisar
            val imgBtnSearch = ViewBindings.findChildViewById(view, R.id.imgBtnPesquisar) as Button?
            if (imgBtnSearch != null) {
                missingId = R.id.list
                val recyclerView = ViewBindings.findChildViewById(view, R.id.list) as RecyclerView?
                if (recyclerView != null) {
                    // The root CoordinatorLayout fills both the root slot and the coordinator slot
                    // of the binding.
                    binding = FragmentAnotacaoListBinding(coordinator, coordinator, editSearch, imgBtnSearch, recyclerView)
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityMain = requireActivity() as ActivityMain
        activityMain.setToolbarTitle("Anotações")
        val layoutManager = if (columnCount <= 1) {
            LinearLayoutManager(context)
        } else {
            GridLayoutManager(context, columnCount)
        }
        binding.list.layoutManager = layoutManager
        binding.editPesquisar.setOnEditorActionListener(EditorActionHandler(
            this,
            1
        ))
        binding.imgBtnPesquisar.setOnClickListener(ButtonClickHandler(
            this,
            0
        ))
        binding.list.addItemDecoration(ItemDivider(requireContext()))

        // Load all notes that are linked to a verse
        val repository = noteRepositorySqlite
        val list = java.util.ArrayList<Annotation>()
        // The !! throws NullPointerException when the repository holds no database.
        val db = repository.database!!
        db.beginTransaction()
        var cursor: Cursor? = null
        try {
            // ID DESC puts the highest ids first.
            cursor = db.rawQuery("SELECT ID, IDVERSO, TITULO, TEXTO, DATA, COR FROM nota ORDER BY ID DESC", null)
            if (cursor.moveToFirst()) {
                do {
                    val annotation = NoteDao.toAnnotation(cursor)
                    // Rows whose verseId is 0 are skipped.
                    if (annotation.verseId != 0) {
                        list.add(annotation)
                    }
                } while (cursor.moveToNext())
            }
            // The commit is marked only if every row was read. After an SQLException,
            // endTransaction rolls back instead.
            db.setTransactionSuccessful()
        } catch (e: SQLException) {
            Log.e(repository.tag, e.message!!)
        } finally {
            db.endTransaction()
            // The cursor stays null if rawQuery threw, which is why the null check comes first.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        notes = list
        binding.list.adapter = AnotacaoAdapter(list, this, verseRepositorySqlite)
    }

    fun searchNotes(noteRepository: NoteDao?) {
        val query = binding.editPesquisar.text.toString()
        // The query text is read on the calling thread before the coroutine starts. A null
        // repository throws here.
        lifecycleScope.launch { SearchNotesLauncher(this@FragmentAnotacao, query, noteRepository!!).launch() }
    }

    override fun onAnotacaoExcluida(verse: Verse?) {
        val adapter = binding.list.adapter as AnotacaoAdapter
        // The database row is deleted even when no list row matches the verse.
        noteRepositorySqlite.deleteByVerse(verse!!.verseId)
        val values = adapter.values
        // Search annotation by verse and remove it from notes list
        val annotation = values.firstOrNull { it!!.verseId == verse.verseId }
        // When no element matches, firstOrNull yields null and indexOf yields -1, so the list is
        // left as is.
        val index = values.indexOf(annotation)
        // For example, a match at position 3 is removed and notifyItemRemoved(3) redraws only that
        // row.
        if (index != -1) {
            values.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    override fun onAnotacaoSalva(verse: Verse?) {
        val adapter = binding.list.adapter as AnotacaoAdapter
        // The save happens before the list lookup, so a verse missing from the list is still
        // stored.
        noteRepositorySqlite.save(verse!!.note)
        val values = adapter.values
        // Search annotation by verse and update note
        val annotation = values.firstOrNull { it!!.verseId == verse.verseId }
        val index = values.indexOf(annotation)
        if (index != -1) {
            // The row is replaced by the verse's note object, and only that position is rebound.
            values[index] = verse.note
            adapter.notifyItemChanged(index)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
