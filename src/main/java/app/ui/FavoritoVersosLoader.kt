/*
 * Runs a favourites search for the query off the main thread, then fills the fragment's list with
 * the results and updates its views. Only the search itself moves to Dispatchers.IO, and every
 * view change after it runs in the caller's context, so load must be called from a coroutine on
 * the main thread.
 */
package app.ui

import android.view.View
import app.ui.adapters.VersoAdapter
import app.model.Verse
import com.valtarix.ui.fragments.FavoritoFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoritoVersosLoader(private val fragment: FavoritoFragment, private val query: String) {

    suspend fun load() {
        val versos = withContext(Dispatchers.IO) {
            FavoritesSearchTask(fragment, query).run()
        }
        val recyclerView = fragment.binding.list
        // The cast requires the search task to return an ArrayList; any other list type throws
        // ClassCastException here.
        val adapter = VersoAdapter(versos as ArrayList<Verse>, fragment.listener, fragment.favoriteRepositorySqlite, fragment.preferencesRepository)
        recyclerView.adapter = adapter
        val message = fragment.listaVersosFavoritos.size.toString() + " resultados encontrados"
        Snackbar.make(fragment.binding.coordinatorLayout, message, Snackbar.LENGTH_LONG).show()
        // One of the two views is shown and the other hidden, so a view that an earlier search
        // showed does not stay.
        if(versos.isEmpty()) {
            fragment.binding.listEmpty.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            fragment.binding.listEmpty.visibility = View.GONE
        }
        fragment.binding.lotieSearchView.visibility = View.INVISIBLE
        // Stores the text currently in the search field, not the query argument, under
        // "ultima_busca".
        fragment.preferencesRepository.saveString("ultima_busca", fragment.binding.editPesquisar.text.toString())
    }
}
