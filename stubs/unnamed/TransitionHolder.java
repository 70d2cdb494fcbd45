// Stand-in for Compose animation-core's Transition. The stand-in has no frame clock, so a
// transition settles at once: a new target becomes the current state, and its deferred values
// take the new segment's values.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class TransitionHolder {
    public final Node2 state;
    public final TransitionHolder parent;
    public final String label;
    public final ArrayList<DeferredTransition> deferredAnimations = new ArrayList<>();
    /** Set while a seekable state drives the transition by hand; the states here are not seekable. */
    public boolean seeking;
    private TransitionSegment segment;

    public TransitionHolder(Node2 state, TransitionHolder parent, String label) {
        this.state = state;
        this.parent = parent;
        this.label = label;
        this.segment = new TransitionSegment(state.currentState, state.targetState);
    }

    public final boolean isSeeking() {
        return seeking;
    }

    public final TransitionSegment segment() {
        return segment;
    }

    /** The composable animateTo: heads for target and, with no frames to run, arrives there. */
    public final void animateTo(Object target, Composer composer, int changed) {
        if (seeking) {
            return;
        }
        state.targetState = target;
        if (!Objects.equals(state.currentState, target)) {
            segment = new TransitionSegment(state.currentState, target);
            for (DeferredTransition deferred : deferredAnimations) {
                DeferredAnimationData data = (DeferredAnimationData) deferred.data.getValue();
                if (data != null) {
                    data.updateAnimationStates(segment);
                }
            }
            state.currentState = target;
        }
    }

    /** Leaves no in-between state behind when the transition leaves the composition. */
    public final void onDisposed() {
        state.currentState = state.targetState;
        segment = new TransitionSegment(state.currentState, state.targetState);
    }

    public final void removeAnimation(DeferredTransition deferred) {
        deferredAnimations.remove(deferred);
    }
}
