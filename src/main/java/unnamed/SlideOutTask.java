/*
 * Runs as a two-step state machine keyed on label: on the first pass label becomes 1 and the
 * animation starts; if it suspends, the suspended marker goes back to the caller and the next
 * resume skips straight to onDone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Slides a page out to width (a 250 ms tween), then runs onDone. */
public final class SlideOutTask extends SuspendBlock implements Function2 {
    public final ClickHandler offset;
    public final float width;
    public final ContentLambda2 onDone;
    public int label;

    public SlideOutTask(ClickHandler offset, float width, ContentLambda2 onDone, Continuation completion) {
        super(2, completion);
        this.offset = offset;
        this.width = width;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new SlideOutTask(this.offset, this.width, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SlideOutTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checked before the branch, so a resume that carries a failure ends here and onDone is
        // not run.
        ResultUtils.throwOnFailure(result);
        // label is set to 1 before the animation call, so a resume after suspension does not start
        // the animation a second time.
        if (this.label == 0) {
            this.label = 1;
            Object animated = ClickHandler.Companion.animateToResuming(this.offset, this.width, rt1.J(250, null, 4), (Continuation) this);
            if (animated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return animated;
            }
        }
        // Reached either when the animation finished without suspending or on the resume that
        // follows it.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
