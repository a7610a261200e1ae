/*
 * Connects the search field to the topics adapter. Each text change goes straight to the adapter's
 * filter, and a submit only takes focus away from the field.
 */
package temas;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.ui.categorias.ListaTemasFragment;

/**
 * Search item of the topics screen: every change of the text filters the topics by subject; a
 * submitted search only closes the keyboard.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchView searchView;
    public final ListaTemasFragment fragment;

    public SearchQueryListener(SearchView searchView, ListaTemasFragment fragment) {
        this.searchView = searchView;
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.clearFocus();
        // Returning true marks the submit as handled, so the search view takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
        // The check skips filtering when the list has no adapter yet or holds another kind.
        if (adapter instanceof TopicsAdapter) {
            ((TopicsAdapter) adapter).filter(newText);
        }
        return true;
    }
}
