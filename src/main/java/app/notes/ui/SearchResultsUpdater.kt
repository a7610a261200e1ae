package app.notes.ui

import app.model.Annotation
import com.valtarix.ui.anotacao.FragmentAnotacao
import com.google.android.material.snackbar.Snackbar

internal class SearchResultsUpdater(private val listFragment: FragmentAnotacao, private val notes: List<Annotation>) {

    /**
     * Must run on the main thread. The count shown comes from notes, which the
     * caller sets to this same list.
     */
    internal fun update() {
        val message = listFragment.notes!!.size.toString() + " resultados encontrados"
        Snackbar.make(listFragment.binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show()
        val recyclerView = listFragment.binding.list
        // notes must really be an ArrayList, or the cast throws.
        recyclerView.adapter = AnotacaoAdapter(notes as ArrayList<Annotation>, listFragment, listFragment.verseRepositorySqlite)
    }
}
