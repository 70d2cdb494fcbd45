/*
 * Writes the wall-clock time into a LongState once a second, as a hand-run coroutine state
 * machine. The label field tells a first entry from a resume after a delay.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The uptime clock (kind 1): sets now to the current time once a second while composed. */
public final class TickerLambda extends SuspendBlock implements SuspendFunction {
    public final LongState now;
    public final byte kind;
    public int label;

    public TickerLambda(LongState now, Continuation continuation, byte kind) {
        super(2, continuation);
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TickerLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new TickerLambda(this.now, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        // Runs until the effect leaves the composition, which cancels the delay.
        while (true) {
            // On the first entry label is 0, so nothing is written. Each resume arrives with label
            // 1 and writes the time before delaying again.
            if (this.label == 1) {
                this.now.setLongValue(System.currentTimeMillis());
            }
            this.label = 1;
            // The suspended marker goes back to the caller, and when the second is up this method
            // runs again.
            if (Delays.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
