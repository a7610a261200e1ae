/*
 * Caches the views of one verse_item row, so VerseAdapter's bind can set the text, note card, note
 * color and favorite color without searching the view tree again.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.R;

public final class VerseViewHolder extends RecyclerView.ViewHolder {
   public final TextView verseText;
   public final CardView noteCard;
   public final TextView noteText;
   public final View noteColor;
   public final View favoriteColor;

   public VerseViewHolder(View view) {
      super(view);
      TextView verseTextView = view.findViewById(R.id.txtVersiculo);
      this.verseText = verseTextView;
      CardView noteCardView = view.findViewById(R.id.card_anotacao_content);
      this.noteCard = noteCardView;
      TextView noteTextView = view.findViewById(R.id.txtTextoAnotacao);
      this.noteText = noteTextView;
      View colorView = view.findViewById(R.id.corAnotacao);
      this.noteColor = colorView;
      // colorView is reused for the second lookup; the note color and the favorite strip are
      // separate views found by their own ids.
      colorView = view.findViewById(R.id.corFavorito);
      this.favoriteColor = colorView;
   }
}
