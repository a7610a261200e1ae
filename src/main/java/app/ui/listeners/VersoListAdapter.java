/*
 * Binds each verse in the held list to a row, builds the row's reference from the book-name array,
 * and gives the share icon a new click handler carrying the row, the verse and this adapter.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Verse;
import app.notes.ui.ClickHandler;

import com.valtarix.R;
import com.valtarix.databinding.FragmentLatestItemBinding;

import java.util.ArrayList;

/**
 * The verses of a topic, each with its reference ("Book c:v") and a share button. The share
 * button carries the reference as its tag; ClickHandler kind 1 shares "text reference".
 */
public final class VersoListAdapter extends RecyclerView.Adapter<VersoViewHolder> {
    /**
     * Held as passed, not copied; after it changes, rows update only once the adapter is notified.
     */
    public final ArrayList<Verse> verses;
    public final ListaTemasVersiculosListener fragment;

    public VersoListAdapter(ArrayList<Verse> verses, ListaTemasVersiculosListener fragment) {
        this.verses = verses;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return verses.size();
    }

    @Override
    public VersoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds each row to the list itself.
        return new VersoViewHolder(FragmentLatestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(VersoViewHolder holder, int position) {
        Verse verse = verses.get(position);
        // The verse rows carry no book name: it comes from the book list (position 0 is "all
        // books").
        String bookName = holder.itemView.getResources().getStringArray(R.array.bibliaLivEp_arrays)[verse.book + 1];
        // Example: book 0, chapter 3, verse 16 reads array item 1 and gives that name followed by
        // " 3:16".
        String reference = bookName + " " + verse.chapter + ":" + verse.verse;
        holder.binding.txtReferencia.setText(reference);
        holder.binding.txtVersiculo.setText(verse.text);
        holder.binding.imgShare.setTag(reference);
        // A new handler is made on every bind, so a recycled row always shares the verse it now
        // shows.
        holder.binding.imgShare.setOnClickListener(new ClickHandler(holder, verse, this));
    }
}
