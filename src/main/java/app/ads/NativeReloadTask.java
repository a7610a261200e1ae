/*
 * Delayed Runnable that NativeAdListener posts after a native load fails or an impression is
 * recorded. run checks that the manager, frame, ad unit and activity are non-null, then calls
 * AdManager.loadNativeAd with them and the two unchanged flags.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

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
      // Flags reach loadNativeAd in field order.

      Intrinsics.checkNotNullParameter(this.owner, "this$0");
      // Any null captured reference stops the task here, so loadNativeAd is never called with a
      // missing frame or activity.
      Intrinsics.checkNotNullParameter(this.frameLayout, "$frameLayout");
      Intrinsics.checkNotNullParameter(this.adUnit, "$adUnit");
      Intrinsics.checkNotNullParameter(this.activity, "$activity");
      this.owner.loadNativeAd(
              this.activity, this.frameLayout, this.adUnit, refreshEnabled, forceReload);
   }
}
