/*
 * Fetches topic categories on a background thread, assigns an icon to each through the shared
 * cache, shows them in the fragment's list and scrolls to the topic whose id is passed in.
 */
package app.ui.listeners

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.CacheHolder
import temas.TopicsAdapter
import com.valtarix.ui.categorias.ListaTemasFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads and displays all topic categories into the fragment's RecyclerView.
 */
internal fun ListaTemasFragment.loadTopics(lastThemeId: Int) {
    lifecycleScope.launch {
        // The fetch runs on the IO dispatcher; the rest of the coroutine resumes on the lifecycle
        // scope's main dispatcher before touching views, and the whole job is cancelled when the
        // fragment's lifecycle is destroyed.
        val categories = withContext(Dispatchers.IO) {
            fetchCategories(this@loadTopics)
        }

        val recyclerView = binding.recyclerView
        for (category in categories) {
            CacheHolder.getInstance()
                .assignCategoryIcon(category)
        }

        val adapter = TopicsAdapter(categories, this@loadTopics)
        recyclerView.adapter = adapter

        // Scroll to the last selected theme
        for (i in categories.indices) {
            // Only the first category whose id equals lastThemeId is scrolled to; with no match,
            // no scroll happens.
            if (categories[i].categoryId == lastThemeId) {
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(i)
                break
            }
        }
    }
}
