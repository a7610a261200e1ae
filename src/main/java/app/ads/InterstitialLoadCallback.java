/*
 * Handles the result of one interstitial load request for AdManager. On success it stores the ad
 * on the manager, resets the shared retry counter and attaches an InterstitialCallback with the
 * same ad unit, activity class and flags. On failure it logs the error and clears the stored ad.
 * When inactivity is set, it also schedules InterstitialReloadTask to call loadInterstitial again.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

   public final AdManager ads;
   public final String adUnit;
   public final Class activityClass;
   public final boolean prophylactic;
   public final boolean inactivity;

   public InterstitialLoadCallback(AdManager ads, Class activityClass, String adUnit, boolean prophylactic, boolean inactivity) {
      super();
      this.ads = ads;
      this.adUnit = adUnit;
      this.activityClass = activityClass;
      this.prophylactic = prophylactic;
      this.inactivity = inactivity;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
      AdManager manager = this.ads;
      AdManager.logAdError(manager, loadAdError, this.adUnit);
      // Retry after one minute until the retry limit is passed
      if (this.inactivity) {
         // The counter lives on the manager, so every load through that manager shares it, and
         // only onAdLoaded resets it; with retryLimit 3, consecutive failures raise loadCount to
         // 1, 2 and 3, and the fourth failure in a row stops retrying.
         int attempt = manager.loadCount;
         int limit = manager.retryLimit;
         if (attempt < limit) {
            attempt++;
            manager.loadCount = attempt;
            Log.i(manager.logTag, "MobileAds: anuncio falhou ao carregar, tentando novamente tentativa " + attempt + " de " + limit);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new InterstitialReloadTask(manager, this.activityClass, this.adUnit, this.inactivity, this.prophylactic), 60000L);
         } else {
            Log.i(manager.logTag, "MobileAds: tentativas esgotadas o anuncio não vai ser mais carregado!");
         }
      }

      // Cleared after scheduling, so a failed load never leaves an older ad in place.
      manager.interstitialAd = null;
   }

   @Override
   public final void onAdLoaded(InterstitialAd interstitialAd) {
      Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
      AdManager manager = this.ads;
      Log.d(manager.logTag, "MobileAds: Interstitial carregado pela Rede: " + interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo() + " ADUNIT: " + this.adUnit);
      // Resetting here restarts the retry budget after any successful load.
      manager.loadCount = 0;
      manager.interstitialAd = interstitialAd;
      interstitialAd.setFullScreenContentCallback(new InterstitialCallback(manager, this.activityClass, this.adUnit, this.prophylactic, this.inactivity));
   }
}
