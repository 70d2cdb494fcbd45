/*
 * A fusible flow operator that holds a three-argument block and collects its source flow inside a
 * new coroutine scope. create rebuilds the operator with the same block and source but a new
 * context, capacity and overflow policy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ForwardingFlow extends FlowOperatorBase {

   public final ThreeArgFunction block;

   public ForwardingFlow(ThreeArgFunction block, FlowSource flow, CoroutineContext context, int capacity, OverflowPolicy overflow) {
      super(flow, context, capacity, overflow);
      this.block = block;
   }

   @Override
   public FusibleFlowBase create(CoroutineContext context, int capacity, OverflowPolicy overflow) {
      // Keeps the block and source flow, so fusing only changes the buffering and context
      // settings.
      return new ForwardingFlow(this.block, this.flow, context, capacity, overflow);
   }

   @Override
   public Object flowCollect(EventHandler collector, Continuation continuation) {
      // The SourceCollector gets this operator and the downstream collector, and the scope's
      // suspension marker is passed up unchanged so the caller suspends too.
      Object result = Coroutines.coroutineScope(new SourceCollector(this, collector, null), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
