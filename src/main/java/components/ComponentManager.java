package components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager under the name Hilt_FragmentSalmoDoDia uses; unwrap(context) is
 * findActivity(context).
 */
public final class ComponentManager extends FragmentComponentManager {

    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }
}
