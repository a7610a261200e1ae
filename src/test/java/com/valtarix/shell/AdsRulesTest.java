/*
 * Checks AdManager's rules for interstitials and banners under Robolectric, where every ad request
 * here fails. Retries and reloads are posted to the main looper with delays, so tests move
 * simulated time forward and then read AdManager's public fields, such as loadCount,
 * interstitialAd and bannerView, along with its error log. A filled interstitial is simulated by
 * handing an InterstitialAd subclass straight to InterstitialLoadCallback.onAdLoaded. The
 * devotional screen's banner is replaced with a BaseAdView that records its lifecycle calls.
 */
package com.valtarix.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdManager;
import app.ads.AdUnitConfig;
import app.ads.InterstitialLoadCallback;

import com.valtarix.ui.ActivityDevocional;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The ad rules the start screen rests on (app.ads with the Mobile Ads stand-in, which never fills). */
@RunWith(RobolectricTestRunner.class)
public class AdsRulesTest {

    /**
     * A plain activity, built anew for each test because JUnit creates a new test instance each
     * time; AdManager builds its views on it and shows ads on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void resetFlag() {
        // adsEnabled is static, so it is set back after every test.
        AdManager.adsEnabled = true;
    }

    @Test
    public void aFailedInterstitialIsRetriedEveryMinuteUpToTheRetryLimit() {
        AdManager ads = new AdManager(activity, 0);
        // The first request runs when the looper idles and fails, counting 1; retries then come at
        // one-minute intervals until loadCount reaches retryLimit, and none of them sets
        // interstitialAd.
        ads.loadInterstitial("unit", true, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ads.loadCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(ads.retryLimit, ads.loadCount);
        assertNull(ads.interstitialAd);
    }

    @Test
    public void aShownInterstitialIsClearedAndTheNextLoadedThreeMinutesLater() {
        AdManager ads = new AdManager(activity, 0);
        FakeInterstitial ad = new FakeInterstitial();
        // Calling the load callback by hand installs the ad as if a request had filled.
        new InterstitialLoadCallback(ads, null, "unit", true, false).onAdLoaded(ad);
        assertSame(ad, ads.interstitialAd);

        // Showing uses the activity AdManager was built with and registers the full-screen
        // callback that the test then fires.
        ads.showInterstitial();
        assertSame(activity, ad.shownOn);
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(ads.interstitialAd);
        // At 179 s nothing has been requested yet, so no error is logged; the reload falls at the
        // three-minute mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(179));
        assertTrue(ShadowLog.getLogsForTag(ads.logTag).stream().noneMatch(l -> l.type == Log.ERROR));
        // The next one is asked for; it fails on the stand-in and, without the inactivity flag,
        // is not retried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // One error means exactly one request in ten minutes, and loadCount stays 0.
        assertEquals(1, ShadowLog.getLogsForTag(ads.logTag).stream().filter(l -> l.type == Log.ERROR).count());
        assertEquals(0, ads.loadCount);
    }

    @Test
    public void theDevotionalsBannerIsResumedAfterAPauseWithNoStop() {
        ActivityController<ActivityDevocional> controller = Robolectric.buildActivity(ActivityDevocional.class).setup();
        List<String> calls = new ArrayList<>();
        // Replaces the controller's banner with one that only records calls, so the order of pause
        // and resume can be checked.
        controller.get().getAdController().bannerView = new BaseAdView(activity) {
            @Override public void pause() { calls.add("pause"); }
            @Override public void resume() { calls.add("resume"); }
        };
        // A pause followed by resume, with no stop between them, must still resume the banner.
        controller.pause().resume();
        assertEquals(Arrays.asList("pause", "resume"), calls);
    }

    @Test
    public void aBannerThatDoesNotLoadHidesItsContainerAndIsDestroyedOnClose() {
        AdManager ads = new AdManager(activity, 1);
        FrameLayout container = new FrameLayout(activity);
        // showBanner adds the AdView to the container at once; the failed load, delivered when the
        // looper idles, then hides the container.
        ads.showBanner(container, new AdUnitConfig("banner"), true, false);
        assertTrue(container.getChildAt(0) instanceof AdView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        // onClose drops the banner, leaving bannerView null.
        ads.onClose();
        assertNull(ads.bannerView);
    }

    /** A loaded interstitial, which the stand-in never serves. */
    static final class FakeInterstitial extends InterstitialAd {
        /**
         * Kept by setFullScreenContentCallback so a test can fire the dismissal itself.
         */
        FullScreenContentCallback callback;
        /**
         * The activity passed to show, or null if show was never called.
         */
        Activity shownOn;

        @Override
        public ResponseInfo getResponseInfo() {
            // Builds a ResponseInfo by reflection through its declared (String,
            // AdapterResponseInfo) constructor; any reflective failure becomes an AssertionError
            // that fails the test.
            try {
                Constructor<ResponseInfo> info =
                        ResponseInfo.class.getDeclaredConstructor(String.class, AdapterResponseInfo.class);
                info.setAccessible(true);
                return info.newInstance("fake", null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }
}
