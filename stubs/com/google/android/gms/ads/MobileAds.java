// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Entry point of the ads stand-in: initialising succeeds at once and serves nothing. */
public final class MobileAds {

    private MobileAds() {
    }

    /** Completes the listener on the main looper; there is nothing to set up. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        // Empty here; the SDK's status also maps each adapter to its state.
        final InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    /** No ad ever plays a sound here, so there is nothing to turn down. */
    public static void setAppVolume(float volume) {
    }
}
