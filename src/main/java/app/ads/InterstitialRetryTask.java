/*
 * Delayed Runnable that InterstitialCallback posts three minutes after a dismissal. run calls
 * AdManager.loadInterstitial with the captured ad unit, flags and activity class, without the null
 * checks that InterstitialReloadTask performs.
 */
package app.ads;

public final class InterstitialRetryTask implements Runnable {
   public final AdManager owner;
   public final String adUnit;
   public final boolean inactivity;
   public final boolean prophylactic;
   public final Class activityClass;


   public InterstitialRetryTask(AdManager owner, Class activityClass, String adUnit, boolean inactivity, boolean prophylactic) {
      this.owner = owner;
      this.adUnit = adUnit;
      this.inactivity = inactivity;
      this.prophylactic = prophylactic;
      this.activityClass = activityClass;
   }

   @Override
   public final void run() {
      this.owner.loadInterstitial(this.adUnit, this.inactivity, this.prophylactic, this.activityClass);
   }
}
