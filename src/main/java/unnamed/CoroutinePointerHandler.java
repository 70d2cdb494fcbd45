/*
 * Pointer input handler that runs tap-gesture detection in the given pointer scope, handing it a
 * PointerGestureBlock built from the presenter, click handler, block and offset captured at
 * construction.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class CoroutinePointerHandler implements PointerInputEventHandler {

   public final StreamPresenter scope;

   public final ClickHandler stateHolder;

   public final ig0 block;

   public final long offset;

   public CoroutinePointerHandler(StreamPresenter scope, ClickHandler stateHolder, ig0 block, long offset) {
      this.scope = scope;
      this.stateHolder = stateHolder;
      this.block = block;
      this.offset = offset;
   }

   @Override
   public final Object invoke(PointerScope pointerScope, Continuation continuation) {
      Object outcome = TapGestures.detectTapGestures(pointerScope, null,
         new PointerGestureBlock(this.scope, this.stateHolder, this.block, this.offset), continuation,
         7);
      // The suspension marker passes through so the caller suspends; a finished detection becomes
      // vi4.a.
      return outcome == jg0.COROUTINE_SUSPENDED ? outcome : vi4.a;
   }
}
