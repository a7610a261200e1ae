package pc;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt's ActivityComponentManager under the name InjectableActivity uses; b() is
 * generatedComponent().
 */
public final class b_2 extends ActivityComponentManager {

    public b_2(Activity activity) {
        super(activity);
    }

    public final Object b() {
        return generatedComponent();
    }
}
