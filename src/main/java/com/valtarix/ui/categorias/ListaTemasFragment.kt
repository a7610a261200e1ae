/*
 * Lists topics in a RecyclerView, starting from the topic last stored in shared preferences, and
 * adds a search box to the options menu. onCreateView builds the binding and throws if the
 * recyclerView child is absent. onViewCreated attaches a TopicsAdapter over an empty list, then
 * calls loadTopics with the stored topic. setHasOptionsMenu(true) makes the framework call
 * onCreateOptionsMenu, which swaps in this fragment's menu and sends search text to
 * SearchQueryListener.
 */
package com.valtarix.ui.categorias

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtarix.R
import com.valtarix.ui.ActivityMain
import com.valtarix.databinding.FragmentCatBinding
import dagger.hilt.android.AndroidEntryPoint
import decoration.ItemDivider
import javax.inject.Inject
import app.database.SubjectDao
import androidx.preference.PreferenceManager
import temas.SearchQueryListener
import temas.TopicsAdapter
import temas.TopicsListener
import app.ui.listeners.loadTopics
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class ListaTemasFragment : Hilt_ListaTemasFragment(), TopicsListener {

    /**
     * Set in onCreateView, and onViewCreated depends on it.
     */
    lateinit var binding: FragmentCatBinding
    @Inject
    lateinit var themeRepository: SubjectDao

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_cat, container, false)
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.recyclerView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        binding = FragmentCatBinding(view as LinearLayout, recyclerView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityMain = requireActivity() as ActivityMain
        val title = activityMain.getString(R.string.title_cat)
        activityMain.setToolbarTitle(title)
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Defaults to 1 when "ultimo_tema" has never been stored.
        val selectedTheme = preferences.getInt("ultimo_tema", 1)

        // The adapter starts with this empty list, so the list shows no rows until the topics are
        // loaded.
        val items = java.util.ArrayList<Any>()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.addItemDecoration(ItemDivider(requireContext()))

        //Improve the RecyclerView performance
        binding.recyclerView.setHasFixedSize(true)

        // Specify an adapter
        binding.recyclerView.setAdapter(TopicsAdapter(items, this))

        // Load topics asynchronously
        loadTopics(selectedTheme)
        // Without this call the framework never invokes onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing drops items already in the menu, so only menu_categoria's items remain.
        menu.clear()
        inflater.inflate(R.menu.menu_categoria, menu)

        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val searchItem = menu.findItem(R.id.action_search)
        // The !! throws if the action_search item has no SearchView action view.
        val searchView = searchItem.actionView as SearchView?
        searchView!!.isFocusable = false

        // Configura uma nova busca
        searchView.setSearchableInfo(
            searchManager.getSearchableInfo(
                requireActivity().componentName
            )
        )

        // The listener receives both the SearchView and this fragment as its TopicsListener.
        searchView.setOnQueryTextListener(SearchQueryListener(
            searchView,
            this
        ))

        super.onCreateOptionsMenu(menu, inflater)
    }
}
