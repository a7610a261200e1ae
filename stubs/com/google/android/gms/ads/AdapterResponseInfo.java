// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads;

/** The adapter that served an ad; callers only print it. */
public final class AdapterResponseInfo {

    private final String adapterClassName;

    AdapterResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    @Override
    public String toString() {
        return "AdapterResponseInfo{" + adapterClassName + "}";
    }
}
