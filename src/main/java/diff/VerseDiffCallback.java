/*
 * Tells RecyclerView's DiffUtil how to match and compare Verse items, so that list updates work
 * verse by verse.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Verse;

/**
 * Verses are the same item when their ids match, and unchanged when they are equal.
 */
public final class VerseDiffCallback extends DiffUtil.ItemCallback<Verse> {

    @Override
    public boolean areItemsTheSame(Verse oldItem, Verse newItem) {
        return oldItem.verseId == newItem.verseId;
    }

    @Override
    public boolean areContentsTheSame(Verse oldItem, Verse newItem) {
        // DiffUtil consults this only for items whose ids match; a false result rebinds the row
        // instead of removing and reinserting it.
        return oldItem.equals(newItem);
    }
}
