/*
 * Binds Verse rows in a diffing ListAdapter, where each row shows the verse number and text as one
 * styled string, plus an optional note card, a favorite strip and a pinned background. Text styles
 * and the divider color are resolved once in the constructor and reused for every bind. Taps and
 * long presses are handed to VerseClickListener and VerseLongClickListener. Those listeners read
 * the clicked verse back from getCurrentList and report through countListener or noteListener.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.lambda.CountListenerLambda;
import app.model.Verse;
import app.ui.VersoFragmentLambda;

import callbacks.CountListener;
import callbacks.NoteListener;

import com.valtarix.R;

import androidx.core.content.ContextCompat;

import diff.VerseDiffCallback;

import preferences.PreferenceRepository;

public final class VerseAdapter extends ListAdapter<Verse, RecyclerView.ViewHolder> {
   public final Context context;
   public final PreferenceRepository settings;
   public final CountListener countListener;
   public final NoteListener noteListener;
   public final int dividerColor;
   public final TextAppearanceSpan blackNumberSpan;
   public final TextAppearanceSpan goldNumberSpan;
   public final TextAppearanceSpan firstChapterNumberSpan;
   public final TextAppearanceSpan goldFirstChapterSpan;

   public VerseAdapter(FragmentActivity context, PreferenceRepository settings, CountListenerLambda countListener, VersoFragmentLambda noteListener) {
      // VerseDiffCallback decides which rows change when a new list is submitted; binds read items
      // from getCurrentList.
      super(new VerseDiffCallback());
      this.context = context;
      this.settings = settings;
      this.countListener = countListener;
      this.noteListener = noteListener;
      this.dividerColor = ContextCompat.getColor(context, R.color.divider);
      // The four spans pick the number style: one for the first verse and one for other verses,
      // each in a normal and a readingState 1 variant.
      this.blackNumberSpan = new TextAppearanceSpan(context, R.style.textoNumeroVersiculoPreto);
      this.goldNumberSpan = new TextAppearanceSpan(context, R.style.textoNumeroVersiculoDourado);
      this.firstChapterNumberSpan = new TextAppearanceSpan(context, R.style.textoNumeroVersiculoPrimeiroCapitulo);
      this.goldFirstChapterSpan = new TextAppearanceSpan(context, R.style.textoNumeroVersiculoDouradoPrimeiroCapitulo);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.verse_item, parent, false);
      return new VerseViewHolder(view);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      VerseViewHolder holder = (VerseViewHolder)viewHolder;
      Verse verse = this.getCurrentList().get(position);
      // Listener mode 0 on the verse text toggles pinning; mode 1 is used for the note card below.
      VerseClickListener clickListener = new VerseClickListener(this, holder, 0);
      TextView verseText = holder.verseText;
      verseText.setOnClickListener(clickListener);
      View noteCard = holder.noteCard;
      // A note counts as present when its verseId is positive. In that case the card is filled and
      // shown, and long presses are cleared, so a recycled row cannot keep a long-press listener
      // set by an earlier verse that had no note.
      if (verse.note.verseId > 0) {
         noteCard.setVisibility(View.VISIBLE);
         holder.noteText.setText(verse.note.text);
         holder.noteColor.setBackgroundColor(verse.note.color);
         noteCard.setOnClickListener(new VerseClickListener(this, holder, 1));
         noteCard.setOnLongClickListener(null);
         verseText.setOnLongClickListener(null);
      } else {
         // Only verses without a note get a long-press handler, which passes the verse to
         // noteListener.
         verseText.setOnLongClickListener(new VerseLongClickListener(this, holder));
         noteCard.setVisibility(View.GONE);
      }


      String label = verse.verse + " " + verse.text;
      SpannableString spannable = new SpannableString(label);
      // Length of the leading verse number, which gets its own text style
      boolean twoDigits;
      // Verses 10 to 99 take two characters and verses of 100 or more take three; any other value,
      // such as 7, keeps length 1. For example, verse 42 gives numberLength 2.
      if (10 <= verse.verse && verse.verse < 100) {
         twoDigits = true;
      } else {
         twoDigits = false;
      }

      int numberLength = 1;
      if (twoDigits) {
         numberLength = 2;
      } else if (verse.verse >= 100) {
         numberLength = 3;
      }

      TextAppearanceSpan numberSpan;
      // Verse 1 uses the first-chapter style and other verses use the normal one, each swapped for
      // its gold variant when readingState is 1.
      if (verse.verse == 1) {
         numberSpan = this.firstChapterNumberSpan;
         if (verse.readingState == 1) {
            numberSpan = this.goldFirstChapterSpan;
         }
      } else {
         numberSpan = this.blackNumberSpan;
         if (verse.readingState == 1) {
            numberSpan = this.goldNumberSpan;
         }
      }

      // Exclusive at ends; the span covers exactly the number, for example
      // "42" in "42 text".
      spannable.setSpan(numberSpan, 0, numberLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      Context adapterContext = this.context;
      int color;
      // Both colors are set on every bind, including the surface color for the unset case, so
      // recycled rows do not keep a previous verse's favorite or pinned color.
      if (verse.hasFavorite) {
         color = ContextCompat.getColor(adapterContext, R.color.favorito);
      } else {
         color = ContextCompat.getColor(adapterContext, R.color.surface);
      }

      holder.favoriteColor.setBackgroundColor(color);
      if (verse.pinned) {
         color = this.dividerColor;
      } else {
         color = ContextCompat.getColor(adapterContext, R.color.surface);
      }

      holder.itemView.setBackgroundColor(color);
      verseText.setText(spannable);
      // The stored font size is a string, defaulting to "18", and setTextSize applies it as sp. A
      // value that is not an integer string makes parseInt throw NumberFormatException.
      String fontSize = this.settings.getString("tamanhofonte", "18");
      verseText.setTextSize(Integer.parseInt(fontSize));
   }
}
