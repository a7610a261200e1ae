package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.R;

/**
 * Holds one chapter button. btnChapter must be a TextView, and toString includes its current text.
 */
public final class ChapterButtonViewHolder extends RecyclerView.ViewHolder {
    public final TextView chapterText;
    public final View view;

    public ChapterButtonViewHolder(View view) {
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
