// Stand-in for Compose animation-core's Transition.DeferredAnimation.DeferredAnimationData: the
// animation of one deferred value, how each state maps to its target value, and the spec per segment.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeferredAnimationData {
    public final TransitionAnimation animation;
    public final Function1 targetValueByState;
    public final Function1 transitionSpec;

    public DeferredAnimationData(TransitionAnimation animation, Function1 targetValueByState, Function1 transitionSpec) {
        this.animation = animation;
        this.targetValueByState = targetValueByState;
        this.transitionSpec = transitionSpec;
    }

    /** Points the animation at the segment's values. */
    public final void updateAnimationStates(TransitionSegment segment) {
        animation.update(targetValueByState.invoke(segment.initialState), targetValueByState.invoke(segment.targetState),
                (Limit) transitionSpec.invoke(segment));
    }
}
