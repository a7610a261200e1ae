/*
 * Groups a source class, a target class and a Converter in final fields set once by the
 * constructor.
 */
package registry;

import codec.Converter;

public final class ConverterKey {
   public final Class sourceType;
   public final Class targetType;
   public final Converter converter;

   public ConverterKey(Class sourceType, Class targetType, Converter converter) {
      this.sourceType = sourceType;
      this.targetType = targetType;
      this.converter = converter;
   }
}
