/*
 * Keeps the inflated row binding, so the adapter can set the subject text, the icon and the click
 * target without looking up views again.
 */
package temas;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.databinding.FragmentCatItemBinding;

/**
 * Row of the topics list: the topic's icon and its subject.
 */
public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public final FragmentCatItemBinding binding;

    public TopicViewHolder(FragmentCatItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
