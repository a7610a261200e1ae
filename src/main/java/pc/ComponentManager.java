package pc;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager under the name some Hilt_ fragment bases use;
 * unwrapActivity(context) is findActivity(context).
 */
public final class ComponentManager extends FragmentComponentManager {

    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }
}
