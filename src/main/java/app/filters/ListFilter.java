/*
 * A Filter bound to DictionaryAdapter. performFiltering runs off the UI thread and scans the
 * adapter's full entries list. publishResults then runs on the UI thread, puts the matches into
 * filteredEntries and redraws. Each run starts from entries, so deleting typed letters brings
 * words back.
 */
package app.filters;

import android.widget.Filter;

import app.model.Dictionary;
import app.ui.adapters.DictionaryAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filters the dictionary while the user types: the words that contain the typed text, ignoring
 * case, are shown; an empty text shows every word again.
 */
public final class ListFilter extends Filter {
    public final DictionaryAdapter adapter;
    public final int kind;

    public ListFilter(DictionaryAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The text is trimmed and lower-cased in the device locale, so " Amor " matches both
        // "amor" and "Amorosa".
        String term = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
        ArrayList<Dictionary> found = new ArrayList<>();
        for (Dictionary entry : adapter.entries) {
            // An entry whose word is null matches only the empty term.
            if (term.isEmpty() || (entry.word != null && entry.word.toLowerCase(Locale.getDefault()).contains(term))) {
                found.add(entry);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredEntries = (ArrayList<Dictionary>) results.values;
        adapter.notifyDataSetChanged();
    }
}
