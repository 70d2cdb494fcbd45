/*
 * Empty source singleton: every index provides this same instance, and iteration returns the
 * shared iterator qz0.m.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterableSource implements Source, IndexedProvider {
   public static final EmptyIterableSource EMPTY = new EmptyIterableSource();

   @Override
   public final Source provideAt(int index) {
      return EMPTY;
   }

   @Override
   public final Iterator iterator() {
      return qz0.m;
   }
}
