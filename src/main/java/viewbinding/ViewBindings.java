package viewbinding;

import android.view.View;

/**
 * Looks a view up by id below a root view, as generated view bindings do; hands on to
 * androidx.viewbinding.ViewBindings.findChildViewById(root, id).
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    public static View findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
