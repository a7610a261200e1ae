/*
 * Holds process-wide statics: one DevotionalActivityHelper for all screens and a table of six
 * topic icons, reached through the single instance that getInstance returns.
 */
package app.cache;

import app.callbacks.DevotionalActivityHelper;
import app.model.Category;

import com.valtarix.R;

/**
 * App-wide holder of small shared helpers: the dialog helper (confirmations) and the topic icons.
 * assignCategoryIcon gives each topic its icon, the same icon for the same subject every time.
 */
public final class CacheHolder {
    public static final DevotionalActivityHelper helper = new DevotionalActivityHelper();

    private static final CacheHolder INSTANCE = new CacheHolder();

    private static final int[] TOPIC_ICONS = {
            R.drawable.lists_tema_1, R.drawable.lists_tema_2, R.drawable.lists_tema_3,
            R.drawable.lists_tema_4, R.drawable.lists_tema_5, R.drawable.lists_tema_6
    };

    public static CacheHolder getInstance() {
        return INSTANCE;
    }

    public final void assignCategoryIcon(Category category) {
        String subject = category.subject == null ? "" : category.subject;
        // floorMod keeps the index within 0..5 even for negative hash codes: a hash of -7 gives 5,
        // where % would give -1. A null subject counts as empty.
        category.image = TOPIC_ICONS[Math.floorMod(subject.hashCode(), TOPIC_ICONS.length)];
    }
}
