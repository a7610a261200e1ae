/*
 * Delayed Runnable that InterstitialLoadCallback posts after a failed load. run checks that the
 * manager and ad unit are non-null, then asks AdManager.loadInterstitial to load the same ad unit
 * with the same flags and follow-up activity.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialReloadTask implements Runnable {
   public final AdManager owner;
   public final String adUnit;
   public final boolean inactivity;
   public final boolean prophylactic;
   public final Class activityClass;


   public InterstitialReloadTask(AdManager owner, Class activityClass, String adUnit, boolean inactivity, boolean prophylactic) {
      this.owner = owner;
      this.adUnit = adUnit;
      this.inactivity = inactivity;
      this.prophylactic = prophylactic;
      this.activityClass = activityClass;
   }

   @Override
   public final void run() {
      AdManager owner = this.owner;
      // A null owner or adUnit fails here, before any load is attempted.
      Intrinsics.checkNotNullParameter(owner, "this$0");
      String adUnit = this.adUnit;
      Intrinsics.checkNotNullParameter(adUnit, "$adUnit");
      owner.loadInterstitial(adUnit, this.inactivity, this.prophylactic, this.activityClass);
   }
}
