/*
 * Shows the verses of one chapter in a grid and, when asked to open directly, jumps straight to a
 * stored verse. onCreate reads spanCount, the chapter and openDirectly from the arguments.
 * onCreateView binds the single RecyclerView, and onViewCreated queries the chapter's verses into
 * versoList and attaches ItemAdapter. onResume sets the toolbar title from stored book and chapter
 * ids and, from the second resume on, re-queries the verses and replaces the adapter. listener,
 * set in onAttach, must be present for every adapter built and for the direct open.
 */
package com.valtarix.ui.fragments

import app.ui.adapters.ItemAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.OnSelectVerseListener
import com.valtarix.R
import app.model.Chapter as Capitulo
import app.model.Verse
import com.valtarix.ui.ActivityMain
import dagger.hilt.android.AndroidEntryPoint
import app.database.BookDao
import com.valtarix.databinding.ListFragmentVerseBinding
import javax.inject.Inject
import preferences.PreferenceRepository
import app.bible.data.VerseDao
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class ListVersiculosFragment : Hilt_ListVersiculosFragment() {
	companion object {
		const val defaultValue = 0
	}

	@Inject lateinit var bookRepositorySqlite: BookDao
	@Inject lateinit var verseRepositorySqlite: VerseDao

	@Inject lateinit var preferenceRepository: PreferenceRepository

	lateinit var binding: ListFragmentVerseBinding

	private var spanCount = 0
	private var openDirectly = false
	/**
	 * From "param2"; it is lateinit, so without arguments onViewCreated throws on first access.
	 */
	lateinit var capitulo: Capitulo
	lateinit var versoList: ArrayList<Verse>

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			spanCount = requireArguments().getInt("param1")
			capitulo = requireArguments().getSerializable("param2") as Capitulo
			openDirectly = requireArguments().getBoolean("param3")
		}
		// Runs during onCreate, after onAttach has set listener.
		if (openDirectly) {
			val selectedVersicle = preferenceRepository.getInt( 1, "verso_selecionado")

			println("""Ultimo Verso Selecionado: $selectedVersicle""")

			val verseSearch = verseRepositorySqlite.findVersesByChapter( capitulo.book, capitulo.chapterNumber )
			// Opens the stored selected verse, or the chapter's first verse when the chapter has no
			// such verse; an empty result makes index 0 throw.
			listener!!.openVerse(verseSearch.firstOrNull { it.verse == selectedVersicle } ?: verseSearch[0])
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Only one view is required, so a single null check replaces the chained lookups. The root
		// must be a LinearLayout, or the cast throws.
		val view = inflater.inflate(R.layout.list_fragment_verse, container, false )
		val recycleViewChapter = ViewBindings.findChildViewById(view, R.id.recycleViewChapter) as RecyclerView?
		if (recycleViewChapter == null) {
			val resourceName = view.resources.getResourceName(R.id.recycleViewChapter)
			throw NullPointerException("Missing required view with ID: $resourceName")
		}
		binding = ListFragmentVerseBinding(view as LinearLayout, recycleViewChapter)
		return binding.root
	}

	/**
	 * Reaches 1 on the first onResume and stays there; only later resumes rebuild the list.
	 */
	private var resumeCount = 0
	override fun onResume() {
		super.onResume()
		// The title uses the stored chapter number, while the list uses capitulo from the
		// arguments, so the two can differ.
		val selectedChapter = preferenceRepository.getInt(1, "capitulo_selecionado")
		val selectedBookId = preferenceRepository.getInt(1, "livro_selecionado")
		val book = bookRepositorySqlite.findById(selectedBookId)
		(requireActivity() as ActivityMain?)
			?.setToolbarTitle("""${book.name} $selectedChapter""")
		if (resumeCount > 0) {
			// Queries again rather than reusing versoList, then replaces the adapter with one over
			// the new list.
			versoList = verseRepositorySqlite.findVersesByChapter( capitulo.book, capitulo.chapterNumber )
			binding.recycleViewChapter.adapter = ItemAdapter(versoList, listener!!)
		} else {
			resumeCount += 1
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		versoList = verseRepositorySqlite.findVersesByChapter( capitulo.book, capitulo.chapterNumber )
		binding.recycleViewChapter.apply {
			layoutManager = GridLayoutManager( requireContext(), spanCount)
			adapter = ItemAdapter(versoList, listener!!)
		}
	}


	override fun onAttach(context: Context) {
		super.onAttach(context)
		listener = if (context is OnSelectVerseListener) {
			context
		} else {
			throw RuntimeException("$context must implement OnSelectVerseListener")
		}
	}

	/**
	 * Its initializer runs at construction, before any lifecycle callback, so declaring it after
	 * onAttach does not reset the value set there.
	 */
	private var listener: OnSelectVerseListener? = null

	override fun onDetach() {
		super.onDetach()
		listener = null
	}
}
