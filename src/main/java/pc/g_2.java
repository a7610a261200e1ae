package pc;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager under the name the Hilt_ fragment bases use: b() is
 * generatedComponent() and c(context) is findActivity(context).
 */
public final class g_2 extends FragmentComponentManager {

    public g_2(Fragment fragment) {
        super(fragment);
    }

    public final Object b() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return findActivity(context);
    }
}
