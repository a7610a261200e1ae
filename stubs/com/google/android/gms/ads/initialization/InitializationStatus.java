// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands its listener; callers read nothing from it. */
public interface InitializationStatus {
}
