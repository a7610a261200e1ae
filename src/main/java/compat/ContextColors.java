package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A colour resource resolved against a context's theme; hands on to ContextCompat.getColor.
 */
public final class ContextColors {

    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
