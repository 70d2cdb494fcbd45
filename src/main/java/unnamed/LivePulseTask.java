package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The live badge's pulse, while the badge shows a known start: it lights up and dims again every
 * second. Without a start the badge stays dim.
 */
public final class LivePulseTask extends SuspendLambda implements SuspendFunction {
    // Each half of a pulse, in ms.
    static final long HALF_PULSE_MS = 1000L;

    public final Long startedAt;
    public final MutableValue lit;
    public int label;

    public LivePulseTask(Long startedAt, MutableValue lit, Continuation completion) {
        super(2, completion);
        this.startedAt = startedAt;
        this.lit = lit;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new LivePulseTask(this.startedAt, this.lit, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((LivePulseTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (this.label == 0 && this.startedAt == null) {
            this.lit.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        // Each resumption flips the light and waits again; cancellation ends the loop.
        while (true) {
            if (this.label != 0) {
                this.lit.setValue(Boolean.valueOf(!((Boolean) this.lit.getValue()).booleanValue()));
            }
            this.label = 1;
            Object delayed = DelayKt.delay(HALF_PULSE_MS, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
    }
}
