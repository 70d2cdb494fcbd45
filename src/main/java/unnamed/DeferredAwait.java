/*
 * Exposes a job's result. d returns the completed value without suspending, rethrows the cause
 * when the job failed, and logs and returns null while the job is still incomplete. l suspends
 * through D until the job completes. sneakyThrow lets d rethrow any Throwable, checked ones
 * included, without declaring it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;

public final class DeferredAwait extends x implements vm0 {
   @Override
   public final Object d() {
      try {
         Object state = this.Q();
         if (!(state instanceof Incomplete)) {
            if (state instanceof CompletedExceptionally) {
               throw ((CompletedExceptionally)state).cause;
            }
            return ComposeUtils.unwrapValue(state);
         }
         String msg = "This job has not completed yet";
         Log2.info(msg);
         return null;
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
   
   @Override
   public final Object l(Continuation completion) {
      return D(completion);
   }
   
   public DeferredAwait(CoroutineContext parentContext, boolean active) {
      super(parentContext, active);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
