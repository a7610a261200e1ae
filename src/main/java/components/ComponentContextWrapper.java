package components;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The fragment-bound context that Hilt_FragmentSalmoDoDia hands out from getContext() and
 * onGetLayoutInflater(). Hilt's own wrapper (ViewComponentManager.FragmentContextWrapper) can only
 * be made through FragmentComponentManager.createContextWrapper, so this wraps the one made there.
 */
public final class ComponentContextWrapper extends ContextWrapper {

    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
