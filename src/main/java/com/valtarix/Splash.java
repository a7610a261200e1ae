/*
 * Shows the splash layout while an interstitial ad loads, then opens MainActivity and finishes
 * itself. When adManager.mode is 1, a load is requested with an InterstitialAdListener. A
 * CountDownTimer then checks adManager.interstitialAd every 500 ms and moves on as soon as it is
 * non-null, or when the timeout ends. In both cases it starts MainActivity and calls
 * showInterstitial.
 */
package com.valtarix;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import c.b.c.l_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import d.d.j.AdManager;
import d.d.j.InterstitialAdListener;
import d.k.d.a0.k_2;
import d.k.d.a0.r.m_2;

public class Splash extends l_2 {
    /**
     * Holds the result of showInterstitial from the early tick path; the timeout path leaves it
     * unchanged.
     */
    public static boolean adShown = true;

    public Splash() {
        getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        final AdManager adManager = new AdManager(this, 1);
        Boolean defaultFlag = Boolean.FALSE;
        if (adManager.mode == 1) {
            InterstitialAd.load(adManager.context, "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                    new InterstitialAdListener(adManager, defaultFlag, "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID", defaultFlag));
        }

        // Splash duration from remote config: active value first, then the default, else 0
        m_2 configHandler = k_2.d().h;
        // When the first lookup finds a value, configHandler.a is called with
        // m_2.b(configHandler.c) before the value is used. If both lookups return null, m_2.f is
        // called and the timeout is zero.
        Long primaryValue = m_2.d(configHandler.c, "splash_screen_time");
        long adTimeout;
        if (primaryValue != null) {
            configHandler.a("splash_screen_time", m_2.b(configHandler.c));
            adTimeout = primaryValue;
        } else {
            Long fallbackValue = m_2.d(configHandler.d_4, "splash_screen_time");
            if (fallbackValue != null) {
                adTimeout = fallbackValue;
            } else {
                m_2.f("splash_screen_time", "Long");
                adTimeout = 0L;
            }
        }

        // With a timeout of 0 the timer finishes at once and onFinish opens MainActivity. With
        // 3000, the ad is checked about every 500 ms for up to three seconds.
        new CountDownTimer(adTimeout, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(adManager.interstitialAd != null) {
                    Intent inicio = new Intent(Splash.this, MainActivity.class);
                    Splash.this.startActivity(inicio);
            
                    Splash.adShown = adManager.showInterstitial();
                    // Cancelling stops further ticks and onFinish, so MainActivity is started only
                    // once.
                    this.cancel();
                    // The splash is done, so back from the main screen does not return to it.
                    Splash.this.finish();
                }
            }
        
            @Override
            public void onFinish() {
                Intent inicio = new Intent(Splash.this, MainActivity.class);
                Splash.this.startActivity(inicio);
            
                // Reached when no tick saw a non-null interstitialAd. showInterstitial is still
                // called after MainActivity is started, as in the early path, but its result is
                // discarded.
                adManager.showInterstitial();
                Splash.this.finish();
            }
        }.start();
    }
}
