package app.ads;

import app.runtime.Intrinsics;

/**
 * Posted one minute after a failed load. run forwards the captured flags to loadInterstitial in
 * field order.
 */
public final class InterstitialReloadTask implements Runnable {
   public final AdManager owner;
   public final String adUnit;
   public final boolean flagOne;
   public final boolean flagTwo;
   public final Class activityClass;


   public InterstitialReloadTask(AdManager owner, Class activityClass, String adUnit, boolean flagOne, boolean flagTwo) {
      this.owner = owner;
      this.adUnit = adUnit;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.activityClass = activityClass;
   }

   @Override
   public final void run() {
      AdManager owner = this.owner;
      Intrinsics.n(owner, "this$0");
      String adUnit = this.adUnit;
      Intrinsics.n(adUnit, "$adUnit");
      owner.loadInterstitial(adUnit, this.flagOne, this.flagTwo, this.activityClass);
   }
}
