package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Whether a runtime permission is held (PackageManager.PERMISSION_GRANTED or _DENIED).
 */
public final class Permissions {

    private Permissions() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
