// Stand-in for the DisposableEffect body of Compose animation-core's updateTransition (kind 20):
// when the transition leaves the composition it is disposed.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ColorMapperLambda implements Callback {
    public final TransitionHolder transition;
    public final byte kind;

    public ColorMapperLambda(TransitionHolder transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    /** DisposableEffectScope -> DisposableEffectResult. */
    @Override
    public Object invoke(Object disposableEffectScope) {
        return (DisposableEffectResult) transition::onDisposed;
    }
}
