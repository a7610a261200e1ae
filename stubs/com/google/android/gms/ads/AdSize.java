// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads;

import android.content.Context;

/** Width and height of a banner, in dp; no ad is shown, so nothing reads them. */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    /**
     * Both sizes are dropped here; the SDK's AdSize keeps and returns them.
     */
    public AdSize(int width, int height) {
    }

    /** A full-width banner: 50 dp high, as no served ad could ask for more. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
