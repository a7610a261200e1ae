package app.notes.ui

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.model2.Annotation
import com.valtarix.ui.anotacao.FragmentAnotacao
import com.google.android.material.snackbar.Snackbar

internal class SearchResultsUpdater(private val listFragment: FragmentAnotacao, private val book: List<Annotation>) {

    /**
     * Must run on the main thread. The count shown comes from notes, which the
     * caller sets to this same list.
     */
    internal fun update() {
        val message = listFragment.notes!!.size.toString() + " resultados encontrados"
        val list2 = listFragment
        Snackbar.make(list2.binding.coordinatorLayout as CoordinatorLayout, message, Snackbar.LENGTH_SHORT).show()
        val recyclerView = listFragment.binding.list as RecyclerView
        // book must really be an ArrayList, or the cast throws.
        recyclerView.adapter = AnotacaoAdapter(book as ArrayList<Annotation>, listFragment, listFragment.verseRepositorySqlite)
    }
}
