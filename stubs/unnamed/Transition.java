// Stand-in for Compose animation-core's Transition as a draw node animates a value with it. The
// stand-in has no frame clock, so a value settles at once on its target for the target state.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Transition {
    /** The state the transition heads for. */
    public Object targetState;

    /**
     * animate(transitionSpec, initialValue, label, targetValueByState): the value for the target
     * state, reached at once; the spec and the initial value only shape frames, which never come.
     */
    public AnimationResult animate(Function1 transitionSpec, Object initialValue, String label, Function1 targetValueByState) {
        return new AnimationResult(targetValueByState.invoke(targetState));
    }
}
