// Stand-in for Compose animation's size-animation coroutine (animateTo the new size): the stand-in
// has no frame clock, so the animation takes the target at once, as it would when it ends.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SizeAnimationBlock extends SuspendLambda implements Function2 {
    public final SizeAnimation sizeAnimation;
    public final long target;
    public final ScrollingMeasureNode node;

    public SizeAnimationBlock(SizeAnimation sizeAnimation, long target, ScrollingMeasureNode node, Continuation completion) {
        super(2, completion);
        this.sizeAnimation = sizeAnimation;
        this.target = target;
        this.node = node;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new SizeAnimationBlock(this.sizeAnimation, this.target, this.node, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SizeAnimationBlock) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        AnimatedValue animation = this.sizeAnimation.animation;
        animation.running.setValue(Boolean.TRUE);
        animation.snapTo(new PackedSize(this.target));
        animation.running.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
