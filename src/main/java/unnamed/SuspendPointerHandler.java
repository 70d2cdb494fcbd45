/*
 * Adapts a SuspendBlock to a Compose pointer-input handler: invoke runs the block on the
 * PointerScope through Preconditions2.invokeBlock with the caller's continuation. If that call
 * returns COROUTINE_SUSPENDED, the marker is passed back so the caller suspends. Any other outcome
 * is replaced by Unit, and both kind values behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendPointerHandler implements PointerInputEventHandler {
   public final byte kind;
   public final SuspendBlock block;

   public SuspendPointerHandler(SuspendBlock block, byte kind) {
      this.kind = kind;
      this.block = block;
   }

   public final Object invoke(PointerScope scope, Continuation continuation) {
      Object result;
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      SuspendBlock block = this.block;
      Object outcome;
      switch (kind) {
         case 0:
            outcome = Preconditions2.invokeBlock(scope, block, continuation);
            result = outcome == suspended ? outcome : unit;
            break;
         default:
            outcome = Preconditions2.invokeBlock(scope, block, continuation);
            result = outcome == suspended ? outcome : unit;
      }

      return result;
   }
}
