/*
 * Wraps a Provider so its value is computed at most once and then reused. It uses double-checked
 * locking on the instance over the volatile cachedValue, with UNINITIALIZED marking a value not
 * yet computed.
 */
package unnamed;

public final class CachedProvider implements Provider {
   public volatile Provider delegate;
   public volatile Object cachedValue;
   public static final Object UNINITIALIZED = new Object();

   public static Provider of(Provider delegate) {
      // An existing CachedProvider is returned as is, so wrapping twice never adds a second
      // caching layer.
      if (delegate instanceof CachedProvider) {
         return delegate;
      }
      CachedProvider provider = new CachedProvider();
      provider.cachedValue = UNINITIALIZED;
      provider.delegate = delegate;
      return provider;
   }

   public final Object get() {
      Object result = this.cachedValue;
      if (result == UNINITIALIZED) {
         synchronized(this) {
            result = this.cachedValue;
            if (result == UNINITIALIZED) {
               result = this.delegate.get();
               // A re-entrant call from the delegate on the same thread may already have stored a
               // value; a different result from that call is reported, not overwritten.
               Object currentValue = this.cachedValue;
               if (currentValue != UNINITIALIZED && currentValue != result) {
                  String message = "Scoped provider was invoked recursively returning different results: " + currentValue + " & " + result + ". This is likely due to a circular dependency.";
                  throw new IllegalStateException(message);
               }

               this.cachedValue = result;
               // Once cachedValue is set the delegate is never read again, so its reference is
               // released.
               this.delegate = null;
            }
         }
      }

      return result;
   }
}
