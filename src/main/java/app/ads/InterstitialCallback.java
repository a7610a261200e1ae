/*
 * Receives full-screen events for one shown interstitial and updates the shared AdManager. Every
 * dismissal or show failure clears manager.interstitialAd, and a dismissal can also open a
 * follow-up activity and schedule a reload. InterstitialLoadCallback builds this callback when an
 * ad loads, giving it the same ad unit, activity class and two flags. Those values pass unchanged
 * to InterstitialRetryTask, which calls AdManager.loadInterstitial again. All mutable state it
 * touches lives on the AdManager; the callback keeps only final copies of its constructor
 * arguments.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialCallback extends FullScreenContentCallback {

   public final AdManager ads;
   public final String adUnit;
   public final Class activityClass;
   public final boolean prophylactic;
   public final boolean inactivity;

   public InterstitialCallback(AdManager ads, Class activityClass, String adUnit, boolean prophylactic, boolean inactivity) {
      this.ads = ads;
      this.adUnit = adUnit;
      this.activityClass = activityClass;
      this.prophylactic = prophylactic;
      this.inactivity = inactivity;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      AdManager manager = this.ads;
      Log.d(manager.logTag, "MobileAds: Interstitial fechado " + this.adUnit);
      // Cleared before any follow-up work, so the manager no longer holds the ad that was just
      // dismissed.
      manager.interstitialAd = null;
      // A null activityClass means dismissal only clears the ad; otherwise the named activity is
      // started from the manager's context.
      if (activityClass != null) {
         Intent intent = new Intent(manager.context, activityClass);
         manager.context.startActivity(intent);
      }

      // Reload the interstitial after three minutes; the two flags are handed on in this order
      if (this.prophylactic) {
         Log.d(manager.logTag, "MobileAds: Interstitial sendo carregado em: 180000 segundos");
         // Each dismissal with the flag set builds its own main-looper handler, so the reload runs
         // on the main thread.
         Handler handler = new Handler(Looper.getMainLooper());
         handler.postDelayed(new InterstitialRetryTask(manager, this.activityClass, this.adUnit, this.inactivity, this.prophylactic), 180000L);
      }

   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      AdManager manager = this.ads;
      // The ad is cleared before the switch, so even codes the switch ignores leave no ad stored.
      manager.interstitialAd = null;
      String tag;
      String detail;
      StringBuilder builder;
      // Codes 0 to 4 each get their own log prefix, and code 4 also appends the error cause; any
      // other code returns without logging.
      switch (adError.getCode()) {
         case 0:
            tag = manager.logTag;
            detail = adError.getMessage();
            builder = new StringBuilder("MobileAds: Houve um erro interno ao exibir o anúncio: ");
            break;
         case 1:
            tag = manager.logTag;
            detail = adError.getMessage();
            builder = new StringBuilder("MobileAds: O anúncio ja foi exibido: ");
            break;
         case 2:
            tag = manager.logTag;
            detail = adError.getMessage();
            builder = new StringBuilder("MobileAds: O anúncio ainda não está pronto: ");
            break;
         case 3:
            tag = manager.logTag;
            detail = adError.getMessage();
            builder = new StringBuilder("MobileAds: O anúncio só pode ser exibido com o aplicativo em primeiro plano: ");
            break;
         case 4:
            tag = manager.logTag;
            detail = adError.getMessage() + " Motivo: " + adError.getCause();
            builder = new StringBuilder("MobileAds: O Adapter de mediação falhou ao exibir o anúncio: ");
            break;
         default:
            return;
      }

      builder.append(detail);
      Log.e(tag, builder.toString());
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      Log.d(this.ads.logTag, "MobileAds: Interstitial impresso " + this.adUnit);
   }
}
