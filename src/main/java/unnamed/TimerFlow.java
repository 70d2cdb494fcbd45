package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The stream card's uptime ticker (kind 7): once a second it sets the card's TimeHolder to the
 * current time, for as long as the effect that runs it stays composed. The uptime is shown with
 * seconds, so it advances at each tick.
 */
public final class TimerFlow extends SuspendBlock implements Function2 {
    static final long TICK_MS = 1_000L;

    public final TimeHolder holder;
    public final byte kind;
    public int label;

    public TimerFlow(TimeHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new TimerFlow(this.holder, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((TimerFlow) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 7) {
            throw new IllegalStateException("TimerFlow kind " + kind + " has no body");
        }
        ResultUtils.throwOnFailure(result);
        if (label == 1) {
            holder.setCurrentTime(System.currentTimeMillis());
        } else if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        label = 1;
        // Suspends for one tick; the composition's scope resumes it here, and the loop goes on
        // until that scope is cancelled.
        while (true) {
            Object delayed = DelayKt.delay(TICK_MS, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
            holder.setCurrentTime(System.currentTimeMillis());
        }
    }
}
