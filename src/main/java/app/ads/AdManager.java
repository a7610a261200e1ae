/*
 * Owns one screen's ad objects and a main-thread Handler for their delayed work. The interstitial
 * is requested through InterstitialAd.load, and showInterstitial only presents whatever
 * interstitialAd holds. showBanner replaces any earlier banner, and loadNativeAd keeps at most one
 * NativeAd. onClose must run when the screen ends, to cancel posted work and destroy both. The
 * static adsEnabled flag is checked at each entry point, so clearing it stops new requests, while
 * ads already on screen stay until they are replaced or closed.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The ads of one screen: an interstitial (loaded, shown and reloaded through the callbacks of this
 * package), a banner and a native ad. Nothing is asked for while adsEnabled is false (premium).
 */
public final class AdManager {

    /** False once the user is premium: no ad is loaded or shown after that. */
    public static boolean adsEnabled = true;

    public static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-0000000000000000/0000000001";

    public final Context context;
    public final String logTag = "AdManager";
    /**
     * Bound to the main looper, so posted work runs on the UI thread; onClose clears every message
     * on it at once.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * showInterstitial does nothing while this is null.
     */
    public InterstitialAd interstitialAd;
    public int loadCount = 0;
    public int retryLimit = 3;
    /**
     * The banner currently in bannerContainer, kept so that a later showBanner or onClose can
     * destroy it.
     */
    public BaseAdView bannerView;
    public FrameLayout bannerContainer;
    /**
     * A newly arrived native ad destroys the one held here before it takes its place.
     */
    public NativeAd nativeAd;

    /** The main screen's ads: the interstitial is requested at once, retried and reloaded. */
    public AdManager(Activity activity) {
        // Delegates to the plain constructor first, so context is set before the load uses it.
        this(activity, 0);
        loadInterstitial(INTERSTITIAL_AD_UNIT, true, true, null);
    }

    /** A screen that shows its own banner or native ad; the callers' kind picks nothing here. */
    public AdManager(Activity activity, int type) {
        this.context = activity;
    }

    public static void logAdError(AdManager manager, LoadAdError error, String adUnit) {
        Log.e(manager.logTag, "MobileAds: falha ao carregar o anúncio " + error.getCode() + ": "
                + error.getMessage() + " ADUNIT: " + adUnit);
    }

    /**
     * inactivity: retry a failed load after a minute (InterstitialLoadCallback); prophylactic: load
     * the next one three minutes after this one closes (InterstitialCallback). activityClass, when
     * not null, is started when the ad closes.
     */
    public void loadInterstitial(String adUnit, boolean inactivity, boolean prophylactic, Class activityClass) {
        if (!adsEnabled) {
            return;
        }
        // Each call builds a new AdRequest. The callback gets the ad or the error together with
        // the flags and the activity class, so what happens after loading is decided there.
        InterstitialAd.load(context, adUnit, new AdRequest.Builder().build(),
                new InterstitialLoadCallback(this, activityClass, adUnit, prophylactic, inactivity));
    }

    /** Shows the loaded interstitial, if there is one; the callbacks clear and reload it. */
    public void showInterstitial() {
        InterstitialAd ad = interstitialAd;
        // show needs an Activity, so a context of any other kind skips the show.
        if (!adsEnabled || ad == null || !(context instanceof Activity)) {
            return;
        }
        ad.show((Activity) context);
    }

    /**
     * Puts a banner into container: a medium rectangle when inline, an anchored adaptive banner
     * when adaptive, else a standard banner. The container is shown only once an ad has loaded.
     */
    public void showBanner(FrameLayout container, AdUnitConfig config, boolean adaptive, boolean inline) {
        if (!adsEnabled) {
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(config.adUnit);
        AdSize size;
        if (inline) {
            size = AdSize.MEDIUM_RECTANGLE;
        } else if (adaptive) {
            // The adaptive size needs the screen width in dp. For example, 1080 px at density 2.75
            // gives 392.7, and the int cast makes it 392 dp.
            float density = context.getResources().getDisplayMetrics().density;
            int widthDp = (int) (context.getResources().getDisplayMetrics().widthPixels / density);
            size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);
        } else {
            size = AdSize.BANNER;
        }
        adView.setAdSize(size);
        final String adUnit = config.adUnit;
        // The listener captures this container, so only this banner's container is shown on load
        // or hidden on failure; a failure is logged with its code and ad unit.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                logAdError(AdManager.this, loadAdError, adUnit);
                container.setVisibility(View.GONE);
            }
        });
        // The old banner is destroyed before the new one takes its place, and removeAllViews keeps
        // a single ad view in the container.
        if (bannerView != null) {
            bannerView.destroy();
        }
        container.removeAllViews();
        container.addView(adView);
        // Stored before loadAd, so hideBanner and onClose reach this banner even while it is still
        // loading.
        bannerView = adView;
        bannerContainer = container;
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Hides the banner while a full-screen list is shown. */
    public void hideBanner() {
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a native ad for frameLayout (shown by NativeAdListener once loaded). Unless
     * forceReload, an ad already loaded is kept. With refreshEnabled the listener loads again a
     * minute after each impression or failure.
     */
    public void loadNativeAd(Activity activity, FrameLayout frameLayout, String adUnit,
                             boolean refreshEnabled, boolean forceReload) {
        // forceReload skips this guard, and the loaded ad is then replaced when the new one
        // arrives.
        if (!adsEnabled || (nativeAd != null && !forceReload)) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adUnit)
                .forNativeAd(ad -> {
                    // This runs only when the new ad arrives, so the old ad stays in use until
                    // then.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = ad;
                })
                .withAdListener(new NativeAdListener(activity, frameLayout, this, adUnit, refreshEnabled, forceReload))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** The screen is closing: pending reloads are dropped and the banner and native ad freed. */
    public void onClose() {
        // The null token removes every pending callback and message on the handler, so no reload
        // runs after the screen is gone.
        mainHandler.removeCallbacksAndMessages(null);
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
