package t2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks a view up by id below a root view, as generated view bindings do; hands on to
 * androidx.viewbinding.ViewBindings.findChildViewById(root, id).
 */
public final class g0_2 {

    private g0_2() {
    }

    public static View h(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
