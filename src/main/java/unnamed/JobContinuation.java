/*
 * Resumable frame for SwitchableFlowCollector.emit: on resume it saves the result, sets the sign
 * bit of state and re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class JobContinuation extends CoroutineFrame {
   public Object result;
   public int state;
   public final SwitchableFlowCollector owner;

   public JobContinuation(SwitchableFlowCollector switchMapFlowCollector, Continuation continuation) {
      super(continuation);
      this.owner = switchMapFlowCollector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Only the top bit changes; for example, state 2 becomes 0x80000002.
      this.state |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
