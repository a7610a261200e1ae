/*
 * Pairs a source class with the ConverterFunction that handles it, in two final fields.
 */
package registry;

import codec.ConverterFunction;

public final class ConverterEntry {
   public final Class sourceType;
   public final ConverterFunction converter;

   public ConverterEntry(Class sourceType, ConverterFunction converter) {
      this.sourceType = sourceType;
      this.converter = converter;
   }
}
