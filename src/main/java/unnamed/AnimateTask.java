/*
 * A suspend lambda written as a state machine: label records how far the two animations have got,
 * so each resumption after a suspension starts the step that follows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Moves two animated values to a tap (a packed offset): the first to its x, then the second to its
 * y, each over the motion's duration.
 */
public final class AnimateTask extends SuspendLambda implements SuspendFunction {
    public final ClickHandler first;
    public final MotionSpec motion;
    public final ClickHandler second;
    public final OffsetValue tap;
    public int label;

    public AnimateTask(ClickHandler first, MotionSpec motion, ClickHandler second, OffsetValue tap, Continuation completion) {
        super(2, completion);
        this.first = first;
        this.motion = motion;
        this.second = second;
        this.tap = tap;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        // Each call builds a fresh task with label 0, so a run never continues another run's
        // progress.
        return new AnimateTask(this.first, this.motion, this.second, this.tap, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((AnimateTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure the previous step resumed with is rethrown here, ending the task.
        ResultUtils.throwOnFailure(result);
        // Nanoseconds to milliseconds, cut toward zero: 300_000_000 ns gives 300 ms.
        int millis = (int) (this.motion.durationNanos / 1_000_000L);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            this.label = 1;
            // The high 32 bits of the packed offset hold the x float's bits; if this animation
            // completes without suspending, the check below starts the second at once.
            Object done = ClickHandler.animateToResuming(this.first, Float.intBitsToFloat((int) (this.tap.packedValue >> 32)), rt1.J(millis, null, 4), this);
            if (done == suspended) {
                return done;
            }
        }
        if (this.label == 1) {
            this.label = 2;
            // The low 32 bits hold y's float bits.
            Object done = ClickHandler.animateToResuming(this.second, Float.intBitsToFloat((int) (this.tap.packedValue & 0xffffffffL)), rt1.J(millis, null, 4), this);
            if (done == suspended) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
