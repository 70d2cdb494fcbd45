// Stand-in for the renamed WindowInsetsAnimationCompat.Callback of androidx.core: the app's side of an insets animation.
package unnamed;

import java.util.List;

public abstract class InsetsAnimationHandler {
    // The platform dispatch mode: DISPATCH_MODE_STOP (0) or DISPATCH_MODE_CONTINUE_ON_SUBTREE (1).
    public final int n;

    public InsetsAnimationHandler(int dispatchMode) {
        this.n = dispatchMode;
    }

    /** onEnd: the animation has finished or was cancelled. */
    public abstract void a(InsetsAnimationState animation);

    /** onPrepare: the animation is about to start; the views are still at their start state. */
    public abstract void c(InsetsAnimationState animation);

    /** onProgress: the insets of this frame and the animations running; returns the insets left for the children. */
    public abstract InsetsWrapper d(InsetsWrapper insets, List runningAnimations);

    /** onStart: takes the animation's bounds and returns the bounds the handler animates within. */
    public abstract Config e(InsetsAnimationState animation, Config bounds);
}
