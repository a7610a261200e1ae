package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.valtarix.R;

/**
 * Static access to the default SharedPreferences, the file PreferenceRepository and the
 * settings screen use.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static String getPreferencesName(Context context) {
        return getDefaultSharedPreferencesName(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences defaultPreferences(Context context) {
        return getPreferences(context);
    }

    /** Writes the settings screen's default values into the preferences the first time. */
    public static void init(Context context) {
        PreferenceManager.setDefaultValues(context, R.xml.preferences, false);
    }
}
