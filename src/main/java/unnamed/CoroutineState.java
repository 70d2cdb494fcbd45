/*
 * Resumption frame for CollectionUtils2.suspendCall. invokeSuspend records the outcome in value,
 * flags state and calls back in with null arguments and this frame, so the re-entered call
 * receives its inputs only through these fields.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

public final class CoroutineState extends ContinuationImpl {

    public float progress;
    public PointerEventPass cursor;
    public boolean flag;
    public PointerEventHandlerCoroutine owner;
    public Channel channel;
    public Result2 result;
    public Object value;
    public int state;

    public CoroutineState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        value = outcome;
        // Mark as resumed before re-entering the suspend function
        state |= Integer.MIN_VALUE;
        return CollectionUtils2.suspendCall(null, null, null, this);
    }
}
