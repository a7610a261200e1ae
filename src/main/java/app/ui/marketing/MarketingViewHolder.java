/*
 * Looks up a product row's name text and image once, when the row is made, so later binds reuse
 * them.
 */
package app.ui.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.R;

/**
 * A row of the product list (layout marketing_item).
 */
public final class MarketingViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView nomeTextView;
    public final ImageView imageView;

    public MarketingViewHolder(View view) {
        super(view);
        this.view = view;
        // findViewById returns null when the inflated view lacks the id, so the row must come from
        // marketing_item.
        this.nomeTextView = view.findViewById(R.id.txtNomeMarketing);
        this.imageView = view.findViewById(R.id.imgMarketing);
    }
}
