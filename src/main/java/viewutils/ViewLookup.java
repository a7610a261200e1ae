package viewutils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks a view up by id below a root view, as generated view bindings do; hands on to
 * androidx.viewbinding.ViewBindings.findChildViewById(root, id).
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
