package d9;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.internal.Preconditions;

/**
 * Hilt runtime checks under the short name the Hilt_ fragment bases call them by: m is
 * FragmentGetContextFix.isFragmentGetContextFixDisabled, f is Dagger's
 * Preconditions.checkNotNullFromProvides.
 */
public final class b1_2 {

    private b1_2() {
    }

    public static boolean m(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static <T> T f(T provided) {
        return Preconditions.checkNotNullFromProvides(provided);
    }
}
