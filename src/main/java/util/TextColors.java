package util;

import android.graphics.Color;

/**
 * Colour helpers of the note dialog.
 */
public final class TextColors {

    /**
     * Only static helpers live here, and the private constructor prevents instances.
     */
    private TextColors() {
    }

    /**
     * The text colour that reads on a background of the given colour: black on light colours,
     * white on dark ones.
     */
    public static int textColorFor(int backgroundColor) {
        // Weighted sum of the three channels, scaled to 0..1. For pure yellow, (0.299*255 +
        // 0.587*255)/255 = 0.886, which gives black. For pure blue it is 0.114, which gives white.
        double luminance = (0.299 * Color.red(backgroundColor) + 0.587 * Color.green(backgroundColor)
                + 0.114 * Color.blue(backgroundColor)) / 255;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
