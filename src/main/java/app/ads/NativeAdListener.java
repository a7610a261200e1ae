/*
 * Listens to one native ad load for a FrameLayout slot and keeps the slot's visibility in step:
 * shown on load, hidden on failure. When refreshEnabled is set, both a failure and an impression
 * post a NativeReloadTask on the manager's main handler one minute later. That task calls
 * loadNativeAd again with the same activity, frame, ad unit and flags.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends AdListener {

   public final AdManager ads;
   public final String adUnit;
   public final FrameLayout frameLayout;
   public final boolean refreshEnabled;
   public final Activity activity;
   public final boolean forceReload;

   public NativeAdListener(Activity activity, FrameLayout frameLayout, AdManager ads, String adUnit, boolean refreshEnabled, boolean forceReload) {
      super();
      this.ads = ads;
      this.adUnit = adUnit;
      this.frameLayout = frameLayout;
      this.refreshEnabled = refreshEnabled;
      this.activity = activity;
      this.forceReload = forceReload;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
      super.onAdFailedToLoad(loadAdError);
      AdManager manager = this.ads;
      AdManager.logAdError(manager, loadAdError, this.adUnit);
      // Hiding the slot on failure keeps an empty frame off screen until onAdLoaded makes it
      // visible again.
      this.frameLayout.setVisibility(View.GONE);
      if (this.refreshEnabled) {
         manager.mainHandler.postDelayed(new NativeReloadTask(activity, frameLayout, manager, adUnit, refreshEnabled, forceReload), 60000L);
      }

   }

   @Override
   public final void onAdImpression() {
      super.onAdImpression();
      if (this.refreshEnabled) {
         // The refresh timer starts at impression, not at load, so this path never replaces an ad
         // that is never shown.
         this.ads.mainHandler.postDelayed(new NativeReloadTask(activity, frameLayout, ads, adUnit, refreshEnabled, forceReload), 60000L);
      }

      Log.i(this.ads.logTag, "MobileAds anúncio nativo Impresso");
   }

   @Override
   public final void onAdLoaded() {
      super.onAdLoaded();
      AdManager manager = this.ads;
      // Relies on the manager's nativeAd being set before this callback runs; a null ad or null
      // response info fails the checks instead of logging.
      NativeAd nativeAd = manager.nativeAd;
      Intrinsics.checkNotNull(nativeAd);
      ResponseInfo responseInfo = nativeAd.getResponseInfo();
      Intrinsics.checkNotNull(responseInfo);
      Log.d(manager.logTag, "MobileAds: NativeAd carregado pela rede: " + responseInfo.getLoadedAdapterResponseInfo() + " ADUNIT: " + this.adUnit);
      this.frameLayout.setVisibility(View.VISIBLE);
   }
}
