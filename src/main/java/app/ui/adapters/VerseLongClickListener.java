/*
 * Passes the long-pressed verse and its current adapter position to the adapter's noteListener.
 */
package app.ui.adapters;

import android.view.View;

import app.model.Verse;

public final class VerseLongClickListener implements android.view.View.OnLongClickListener {
   public final VerseAdapter adapter;
   public final VerseViewHolder holder;

   public VerseLongClickListener(VerseAdapter adapter, VerseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final boolean onLongClick(View view) {
      Verse verse = adapter.getCurrentList().get(holder.getAbsoluteAdapterPosition());
      Integer position = holder.getAbsoluteAdapterPosition();
      adapter.noteListener.onSelect(verse, position);
      // Returning true consumes the long press, so the row's click listener does not also fire.
      return true;
   }
}
