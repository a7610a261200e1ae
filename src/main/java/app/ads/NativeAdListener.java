package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import app.runtime.Intrinsics;

public final class NativeAdListener extends AdListener {

   public final AdManager ads;
   public final String name;
   public final FrameLayout frameLayout;
   public final boolean refreshEnabled;
   public final Activity activity;
   public final boolean forceReload;

   public NativeAdListener(Activity activity, FrameLayout frameLayout, AdManager ads, String name, boolean refreshEnabled, boolean forceReload) {
      super();
      this.ads = ads;
      this.name = name;
      this.frameLayout = frameLayout;
      this.refreshEnabled = refreshEnabled;
      this.activity = activity;
      this.forceReload = forceReload;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      Intrinsics.n(loadAdError, "loadAdError");
      super.onAdFailedToLoad(loadAdError);
      AdManager manager = this.ads;
      AdManager.logAdError(manager, loadAdError, this.name);
      // Hidden on failure; only onAdLoaded makes it visible again.
      this.frameLayout.setVisibility(View.GONE);
      if (this.refreshEnabled) {
         manager.mainHandler.postDelayed(new NativeReloadTask(activity, frameLayout, manager, name, refreshEnabled, forceReload), 60000L);
      }

   }

   @Override
   public final void onAdImpression() {
      super.onAdImpression();
      // Each impression schedules another load one minute later, so refreshing continues as long
      // as impressions arrive.
      if (this.refreshEnabled) {
         this.ads.mainHandler.postDelayed(new NativeReloadTask(activity, frameLayout, ads, name, refreshEnabled, forceReload), 60000L);
      }

      Log.i(this.ads.logTag, "MobileAds anúncio nativo Impresso");
   }

   @Override
   public final void onAdLoaded() {
      super.onAdLoaded();
      AdManager manager = this.ads;
      String tag = manager.logTag;
      // The manager must have stored nativeAd before this fires, or checkNotNull throws.
      NativeAd nativeAd = manager.nativeAd;
      Intrinsics.checkNotNull(nativeAd);
      ResponseInfo responseInfo = nativeAd.getResponseInfo();
      Intrinsics.checkNotNull(responseInfo);
      Log.d(tag, "MobileAds: NativeAd carregado pela rede: " + responseInfo.getLoadedAdapterResponseInfo() + " ADUNIT: " + this.name);
      this.frameLayout.setVisibility(View.VISIBLE);
   }
}
