package app.ads;

/**
 * Posted three minutes after an interstitial closes; re-requests the same ad unit, flags and
 * activity class.
 */
public final class InterstitialRetryTask implements Runnable {
   public final AdManager owner;
   public final String adUnit;
   public final boolean flagOne;
   public final boolean flagTwo;
   public final Class activityClass;


   public InterstitialRetryTask(AdManager owner, Class activityClass, String adUnit, boolean flagOne, boolean flagTwo) {
      this.owner = owner;
      this.adUnit = adUnit;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.activityClass = activityClass;
   }

   @Override
   public final void run() {
      this.owner.loadInterstitial(this.adUnit, this.flagOne, this.flagTwo, this.activityClass);
   }
}
