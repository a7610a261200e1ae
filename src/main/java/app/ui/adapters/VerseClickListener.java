/*
 * Handles taps on a verse row. Mode 0 flips the verse's pinned flag, counts the pinned verses in
 * the adapter's current list, sends that count to countListener and rebinds the row. Any other
 * mode passes the tapped verse and its position to noteListener.
 */
package app.ui.adapters;

import android.view.View;

import app.model.Verse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VerseClickListener implements android.view.View.OnClickListener {
   public final VerseAdapter adapter;
   public final VerseViewHolder holder;
   public final int mode;

   public VerseClickListener(VerseAdapter adapter, VerseViewHolder holder, int mode) {
      this.mode = mode;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View v) {
      switch(this.mode) {
      case 0:
         // Toggle the pinned state and report how many verses are pinned
         List verses = adapter.getCurrentList();
         // The position is read from the holder at click time, since the row may have moved since
         // it was bound.
         Verse verse = (Verse)verses.get(holder.getAbsoluteAdapterPosition());
         // Pinned is flipped on the Verse object inside the current list; for example, with three
         // pinned verses, pinning a fourth reports 4.
         verse.pinned ^= true;
         Collection pinnedVerses = new ArrayList();
         Iterator iterator = verses.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               Integer count = pinnedVerses.size();
               adapter.countListener.invoke(count);
               adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
               return;
            }

            Object item = iterator.next();
            if (((Verse)item).pinned) {
               pinnedVerses.add(item);
            }
         }
      default:
         Verse selected = adapter.getCurrentList().get(holder.getAbsoluteAdapterPosition());
         Integer position = holder.getAbsoluteAdapterPosition();
         adapter.noteListener.onSelect(selected, position);
      }
   }
}
