package d9;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix flag under the name some Hilt_ fragment bases read it by.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static boolean isContextFixApplied(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
