/*
 * Returns the one shared LinearLimit(1.0, 1500.0) for every layout value, and the value itself is
 * ignored.
 */
package unnamed;

public final class DefaultLimitProvider implements EntryProvider {
   public static final DefaultLimitProvider INSTANCE = new DefaultLimitProvider();
   public static final LinearLimit DEFAULT_LIMIT = new LinearLimit(1.0F, 1500.0F);

   @Override
   public final Limit get(int layout) {
      return DEFAULT_LIMIT;
   }
}
