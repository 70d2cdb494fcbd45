package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/** The loading indicator's ticker: moves the frame on every 150 ms while it stays composed. */
public final class n30 extends SuspendLambda implements xb1 {
    static final long FRAME_MS = 150L;

    public final c13 frame;
    public final byte kind;
    public int label;

    public n30(c13 frame, Continuation completion, byte kind) {
        super(2, completion);
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new n30(frame, completion, kind);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((n30) create((Continuation) completion, scope)).invokeSuspend(vi4.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Resumed after a frame's wait: that frame has passed.
        if (label == 1) {
            frame.setIntValue(frame.getIntValue() + 1);
        }
        // Each pass waits one frame, then advances it; the effect's cancellation ends the loop.
        while (true) {
            label = 1;
            Object delayed = DelayKt.delay(FRAME_MS, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
            frame.setIntValue(frame.getIntValue() + 1);
        }
    }
}
