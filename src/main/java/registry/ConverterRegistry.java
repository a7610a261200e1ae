/*
 * Records converter chains in a LookupMap keyed by a TypeTriple of source, target and intermediate
 * classes.
 */
package registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.ConverterChain;
import app.dispatch.ConverterStep;

import defaults.DefaultConverter;

import keys.TypeTriple;

import store.LookupMap;

public final class ConverterRegistry {
   public final LookupMap converters = new LookupMap();
   public final AtomicReference pending = new AtomicReference();
   // Stored when register is given no chain
   public static final ConverterChain EMPTY = new ConverterChain(Object.class, Object.class, Object.class, Collections.singletonList(new ConverterStep(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultConverter(), null)), null);

   public final void register(Class sourceType, Class targetType, Class intermediate, ConverterChain chain) {
      // Writes are synchronized on the map, so concurrent register calls reach put one at a time.
      synchronized(this.converters) {
         this.converters.put(new TypeTriple(sourceType, targetType, intermediate), chain == null ? EMPTY : chain);
      }
   }
}
