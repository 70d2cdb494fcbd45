// Stand-in for Compose animation-core's Transition as a draw node animates a value with it and its
// running and duration states are derived from it. The stand-in has no frame clock, so a value
// settles at once on its target for the target state.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Transition {
    /** AnimationConstants.UnspecifiedTime: no start time yet. */
    public static final long UNSPECIFIED_TIME = Long.MIN_VALUE;

    /** targetState, in snapshot state under its compiled name: the state the transition heads for. */
    public final MutableValue d = new MutableValue(null);
    /** startTimeNanos under its compiled name; no frame ever starts a run here. */
    public final LongStateValue h = new LongStateValue(UNSPECIFIED_TIME);
    /** isSeeking under its compiled name: no seek drives this transition. */
    public final MutableValue i = new MutableValue(Boolean.FALSE);

    /** currentState under its compiled name: reached at once, so it is the target state. */
    public Object c() {
        return d.getValue();
    }

    /**
     * totalDurationNanos (calculateTotalDurationNanos) under its compiled name: the longest of the
     * transition's animations; each settles at once here, so every one lasts 0 ns.
     */
    public long b() {
        return 0L;
    }

    /**
     * animate(transitionSpec, initialValue, label, targetValueByState): the value for the target
     * state, reached at once; the spec and the initial value only shape frames, which never come.
     */
    public AnimationResult animate(Function1 transitionSpec, Object initialValue, String label, Function1 targetValueByState) {
        return new AnimationResult(targetValueByState.invoke(d.getValue()));
    }
}
