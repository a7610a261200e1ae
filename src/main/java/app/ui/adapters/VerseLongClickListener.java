package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Verse;

/**
 * A long press on the verse text starts the same note selection as tapping an existing note card.
 */
public final class VerseLongClickListener implements android.view.View.OnLongClickListener {
   public final VerseAdapter adapter;
   public final VerseViewHolder holder;

   public VerseLongClickListener(VerseAdapter adapter, VerseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final boolean onLongClick(View view) {
      VerseAdapter verseAdapter = this.adapter;
      RecyclerView.ViewHolder viewHolder = this.holder;
      Verse verse = verseAdapter.getCurrentList().get(viewHolder.getAbsoluteAdapterPosition());
      Integer position = viewHolder.getAbsoluteAdapterPosition();
      verseAdapter.noteListener.onSelect(verse, position);
      // Returning true consumes the long press.
      return true;
   }
}
