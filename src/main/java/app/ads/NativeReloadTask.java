package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.runtime.Intrinsics;

/**
 * Deferred native ad reload. Fields are captured at construction and forwarded unchanged when the
 * task runs.
 */
public final class NativeReloadTask implements Runnable {
   public final Activity activity;
   public final FrameLayout frameLayout;
   public final AdManager owner;
   public final boolean refreshEnabled;
   public final boolean forceReload;
   public final String adUnit;


   public NativeReloadTask(Activity activity, FrameLayout frameLayout, AdManager owner, String adUnit, boolean refreshEnabled, boolean forceReload) {
      this.owner = owner;
      this.frameLayout = frameLayout;
      this.adUnit = adUnit;
      this.activity = activity;
      this.refreshEnabled = refreshEnabled;
      this.forceReload = forceReload;
   }

   @Override
   public final void run() {
      // Flags reach loadNativeAd2 in field order.
      boolean isRefresh = this.refreshEnabled;
      boolean forceReload = this.forceReload;

      Intrinsics.n(this.owner, "this$0");
      Intrinsics.n(this.frameLayout, "$frameLayout");
      Intrinsics.n(this.adUnit, "$adUnit");
      Intrinsics.n(this.activity, "$activity");
      this.owner.loadNativeAd2(
              this.activity, this.frameLayout, this.adUnit, isRefresh, forceReload);
   }
}
