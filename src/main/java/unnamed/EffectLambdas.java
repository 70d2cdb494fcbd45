package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 13: the toggle button's press watcher. While composed it follows the button's interactions
 * and keeps pressed true from a press until its release or cancel.
 */
public final class EffectLambdas extends SuspendLambda implements xb1 {
    public final ClickInteractions interactions;
    public final MutableValue pressed;
    public final byte kind;
    public int label;

    public EffectLambdas(ClickInteractions interactions, MutableValue pressed, Continuation completion, byte kind) {
        super(2, completion);
        this.interactions = interactions;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new EffectLambdas(interactions, pressed, completion, kind);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((EffectLambdas) create((Continuation) completion, scope)).invokeSuspend(vi4.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // A press arrives as "Press"; its release or cancel as "Release(Press)" or "Cancel(Press)".
            FlowCollector<Object> collector = (interaction, continuation) -> {
                pressed.setValue(Boolean.valueOf("Press".equals(interaction)));
                return Unit.INSTANCE;
            };
            Object collected = interactions.flow.collect(collector, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        // A shared flow is never done; the collection ends only when the effect is cancelled.
        return Unit.INSTANCE;
    }
}
