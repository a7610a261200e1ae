/*
 * Keeps the inflated row view, whose context the adapter uses to resolve colours, and the
 * btnChapter text view that shows the chapter number; toString appends that text to the default
 * description.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.R;

public final class ChapterViewHolder extends RecyclerView.ViewHolder {
    public final TextView chapterText;
    public final View view;

    public ChapterViewHolder(View view) {
        super(view);
        this.view = view;
        View findViewById = view.findViewById(R.id.btnChapter);
        this.chapterText = (TextView) findViewById;
    }

    @Override
    public String toString() {
        return super.toString() + " '" + this.chapterText.getText() + "'";
    }
}
