/*
 * Immutable holder for a single ad unit string, fixed at construction.
 */
package app.ads;

public final class AdUnitConfig {

   public final String adUnit;

   public AdUnitConfig(String adUnit) {
      this.adUnit = adUnit;
   }
}
