package divider;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Thin line between the rows of a vertical list (the verse screen).
 */
public final class ItemDividerDecoration extends DividerItemDecoration {

    public ItemDividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
