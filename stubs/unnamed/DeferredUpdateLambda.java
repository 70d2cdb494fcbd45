// Stand-in for the DisposableEffect body of Compose animation-core's createDeferredAnimation
// (kind 27): when the deferred value leaves the composition its transition drops it.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DeferredUpdateLambda implements Callback {
    public final TransitionHolder transition;
    public final DeferredTransition deferred;
    public final byte kind;

    public DeferredUpdateLambda(TransitionHolder transition, DeferredTransition deferred, byte kind) {
        this.transition = transition;
        this.deferred = deferred;
        this.kind = kind;
    }

    /** DisposableEffectScope -> DisposableEffectResult. */
    @Override
    public Object invoke(Object disposableEffectScope) {
        return (DisposableEffectResult) () -> transition.removeAnimation(deferred);
    }
}
