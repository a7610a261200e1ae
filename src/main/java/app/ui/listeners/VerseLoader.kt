/*
 * Searches the verses of each category in the given version on the IO dispatcher, appends them to
 * the caller's list and refreshes the list view, so results appear category by category.
 */
package app.ui.listeners

import androidx.lifecycle.lifecycleScope
import app.model.Category
import app.model.Verse
import com.valtarix.ui.categorias.ListaTemasVersiculosFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads verses belonging to a list of categories and displays them.
 */
internal fun ListaTemasVersiculosFragment.loadVerses(temas: List<Category>, verses: ArrayList<Verse>, version: String) {
    lifecycleScope.launch {
        // Categories are searched one after another, not in parallel.
        for (category in temas) {
            val versos = withContext(Dispatchers.IO) {
                searchVersesInCategory(this@loadVerses, category, version)
            }

            verses.addAll(versos)
            // A full refresh follows every append, because the adapter is not told which rows were
            // added.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
