// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads;

/** The error a failed load reports; every load here fails with code 3 (no fill). */
public final class LoadAdError extends AdError {

    /** No response ever arrives here, so responseInfo is not kept. */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
    }
}
