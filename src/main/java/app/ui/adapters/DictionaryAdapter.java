/*
 * Lists dictionary entries, each either collapsed to its word or expanded to show its definition
 * and share button, depending on the entry's marked flag. Rows are read from filteredEntries, a
 * separate list that starts as a copy of entries. Each bind resets the share animation and wires
 * the share button and row click handlers.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.filters.ListFilter;
import app.model.Dictionary;
import app.ui.listeners.ViewClickHandler;
import app.notes.ui.ClickHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.valtarix.R;

import java.util.ArrayList;

public final class DictionaryAdapter extends RecyclerView.Adapter<DictionaryViewHolder> implements Filterable {
    public final ArrayList<Dictionary> entries;
    /**
     * Not final, unlike entries; both the count and binding read this list, so its size is what
     * the RecyclerView shows.
     */
    public ArrayList<Dictionary> filteredEntries;

    public DictionaryAdapter(ArrayList<Dictionary> entries) {
        this.entries = entries;
        ArrayList<Dictionary> shownEntries = new ArrayList<>();
        this.filteredEntries = shownEntries;
        shownEntries.addAll(entries);
    }

    @Override 
    public Filter getFilter() {
        // Each call returns a new ListFilter tied to this adapter.
        return new ListFilter(this, 3);
    }

    @Override 
    public int getItemCount() {
        return this.filteredEntries.size();
    }

    @Override 
    public void onBindViewHolder(DictionaryViewHolder viewHolder, int position) {
        Dictionary dicionario = this.filteredEntries.get(position);
        Context context = viewHolder.view.getContext();
        // A recycled holder may still show a share animation from an earlier row, so it is hidden
        // first.
        viewHolder.shareAnimation.setVisibility(View.GONE);
        LottieAnimationView lottieAnimationView = viewHolder.shareAnimation;
        // Clearing the listeners before adding one keeps recycled holders from piling up
        // HideAnimatorListeners across binds.
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.addAnimatorListener(new HideAnimatorListener(viewHolder));
        viewHolder.wordText.setText(dicionario.getWord());
        viewHolder.contentText.setText(dicionario.getDefinition());
        viewHolder.shareButton.setTag(dicionario);
        viewHolder.shareButton.setOnClickListener(new ViewClickHandler(3, viewHolder, context));
        viewHolder.view.setTag(dicionario);
        viewHolder.view.setOnClickListener(new ClickHandler(viewHolder, this, dicionario, 3));
        // Both branches set both visibilities, so a recycled row never keeps the expanded or
        // collapsed state of the entry it showed before.
        if (dicionario.getMarked()) {
            viewHolder.contentText.setVisibility(View.VISIBLE);
            viewHolder.shareButton.setVisibility(View.VISIBLE);
            return;
        }
        viewHolder.contentText.setVisibility(View.GONE);
        viewHolder.shareButton.setVisibility(View.GONE);
    }

    @Override 
    public DictionaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dicionario_item, parent, false);
        return new DictionaryViewHolder(view);
    }
}
