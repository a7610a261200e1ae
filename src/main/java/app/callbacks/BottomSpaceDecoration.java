/*
 * Adds 370 pixels of space below the last item of a RecyclerView and none below the others. For
 * example, with 10 items the view at position 9 gets a bottom of 370 and position 3 gets 0.
 */
package app.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BottomSpaceDecoration extends ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewHolder holder = parent.getChildViewHolder(view);
        // A view without a holder gets -1; with an empty adapter, count - 1 is also -1, so such a
        // view would still match and get the space.
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        // Extra space below the last item only
        outRect.bottom = position == parent.getAdapter().getItemCount() - 1 ? 370 : 0;
    }
}
