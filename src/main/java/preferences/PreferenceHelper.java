/*
 * Builds the default preferences file name from the package name; a package a.b gives
 * a.b_preferences.
 */
package preferences;

import android.content.Context;

/**
 * The name of the default SharedPreferences file, the one PreferenceRepository and the settings
 * screen use.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
