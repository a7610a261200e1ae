/*
 * Lists chapter numbers as tappable text, colouring each by its marked flag. Both colours are
 * stored as resource ids and resolved against the holder's context on every bind, and each bind
 * attaches a fresh ViewClickHandler carrying this adapter and the holder.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Chapter;
import app.ui.OnFragmentInteractionListener;
import app.ui.listeners.ViewClickHandler;

import com.valtarix.R;

import java.util.List;

public final class ChapterAdapter extends RecyclerView.Adapter<ChapterViewHolder> {
    public final List<Chapter> chapters;
    public final OnFragmentInteractionListener listener;
    /**
     * Resource ids, not resolved colour values; ContextCompat.getColor turns them into colours at
     * bind time.
     */
    public final int selectedTextColor;
    public final int unSelectedTextColor;

    public ChapterAdapter(List<Chapter> chapters, OnFragmentInteractionListener listener) {
        this.chapters = chapters;
        this.listener = listener;
        this.selectedTextColor = R.color.dourado;
        this.unSelectedTextColor = R.color.primary_text;
    }

    @Override 
    public int getItemCount() {
        return this.chapters.size();
    }

    @Override 
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        Chapter capitulo = this.chapters.get(position);
        String number = String.valueOf(capitulo.getChapterNumber());
        TextView textView = holder.chapterText;
        textView.setText(number);
        // A marked chapter uses dourado and every other one primary_text; setting the colour in
        // both cases keeps a recycled view from showing the previous chapter's colour.
        textView.setTextColor(ContextCompat.getColor(holder.view.getContext(), capitulo.getMarked() ? this.selectedTextColor : this.unSelectedTextColor));
        textView.setOnClickListener(new ViewClickHandler(2, this, holder));
    }

    @Override 
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_capitulo_item, parent, false);
        return new ChapterViewHolder(view);
    }
}
