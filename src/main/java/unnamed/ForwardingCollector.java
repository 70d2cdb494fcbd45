/*
 * Collector that sends every value to the downstream channel of its shared RelayState.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardingCollector implements s61 {

   public final RelayState state;

   public ForwardingCollector(RelayState state) {
      this.state = state;
   }

   @Override
   public final Object j(Object value, Continuation continuation) {
      Object outcome = this.state.downstream.send(value, continuation);
      // Suspends when send suspends; otherwise yields vi4.a.
      return outcome == jg0.COROUTINE_SUSPENDED ? outcome : vi4.a;
   }
}
