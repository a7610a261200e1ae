/*
 * Keeps the row's binding so each bind reaches the reference, text and share views directly, with
 * no new lookups.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.databinding.FragmentLatestItemBinding;

/**
 * Row of a topic's verse list: reference, verse text and share button.
 */
public final class VersoViewHolder extends RecyclerView.ViewHolder {
    public final FragmentLatestItemBinding binding;

    public VersoViewHolder(FragmentLatestItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
