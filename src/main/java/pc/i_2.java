package pc;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The fragment-bound context that the Hilt_ fragment bases hand out from getContext() and
 * onGetLayoutInflater(). Hilt's own wrapper (ViewComponentManager.FragmentContextWrapper) can only
 * be made through FragmentComponentManager.createContextWrapper, so this wraps the one made there.
 */
public final class i_2 extends ContextWrapper {

    public i_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public i_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
