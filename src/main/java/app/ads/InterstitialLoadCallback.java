package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.runtime.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

   public final AdManager ads;
   public final String name;
   public final Class cls;
   public final boolean prophylactic;
   public final boolean inactivity;

   public InterstitialLoadCallback(AdManager ads, Class cls, String name, boolean prophylactic, boolean inactivity) {
      super();
      this.ads = ads;
      this.name = name;
      this.cls = cls;
      this.prophylactic = prophylactic;
      this.inactivity = inactivity;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      Intrinsics.n(loadAdError, "loadAdError");
      AdManager manager = this.ads;
      AdManager.logAdError(manager, loadAdError, this.name);
      // Retry after one minute until the retry limit is passed
      if (this.inactivity) {
         int attempt = manager.loadCount;
         int limit = manager.retryLimit;
         if (attempt < limit) {
            attempt++;
            manager.loadCount = attempt;
            Log.i(manager.logTag, "MobileAds: anuncio falhou ao carregar, tentando novamente tentativa " + attempt + " de " + limit);
            Handler handler = new Handler(Looper.getMainLooper());
            // Flags go on as inactivity then prophylactic, the same order InterstitialCallback
            // uses for its retry.
            handler.postDelayed(new InterstitialReloadTask(manager, this.cls, this.name, this.inactivity, this.prophylactic), 60000L);
         } else {
            Log.i(manager.logTag, "MobileAds: tentativas esgotadas o anuncio não vai ser mais carregado!");
         }
      }

      // Cleared on every failure, whether or not a retry was scheduled.
      manager.interstitialAd = null;
   }

   @Override
   public final void onAdLoaded(InterstitialAd interstitialAd) {
      InterstitialAd ad = interstitialAd;
      Intrinsics.n(ad, "interstitialAd");
      AdManager manager = this.ads;
      Log.d(manager.logTag, "MobileAds: Interstitial carregado pela Rede: " + ad.getResponseInfo().getLoadedAdapterResponseInfo() + " ADUNIT: " + this.name);
      // A success resets the shared retry count for the next run of failures.
      manager.loadCount = 0;
      manager.interstitialAd = ad;
      // Keeps this callback's flag order, so the show callback sees the same values.
      ad.setFullScreenContentCallback(new InterstitialCallback(manager, this.cls, this.name, this.prophylactic, this.inactivity));
   }
}
