package app.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.v1_2;

public final class BottomSpaceDecoration extends c1_2 {

    @Override
    public final void c(Rect outRect, View view, RecyclerView parent) {
        parent.getClass();
        v1_2 topActivityViewHolder = RecyclerView.L(view);
        // A view with no holder gets position -1 and so never receives the 370-pixel bottom space.
        int value = topActivityViewHolder != null ? topActivityViewHolder.getAbsoluteAdapterPosition() : -1;
        // Extra space below the last item only
        outRect.bottom = value == parent.getAdapter().getItemCount() - 1 ? 370 : 0;
    }
}
