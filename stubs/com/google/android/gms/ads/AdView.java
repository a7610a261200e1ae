// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The banner view; see BaseAdView: it shows nothing and every load fails. */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
