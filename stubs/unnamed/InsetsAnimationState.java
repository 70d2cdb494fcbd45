// Stand-in for the renamed WindowInsetsAnimationCompat of androidx.core: one insets animation, kept by its platform animation in a.
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class InsetsAnimationState {
    public PlatformAnimationState a;

    public InsetsAnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        this.a = new PlatformAnimationState(new WindowInsetsAnimation(typeMask, interpolator, durationMillis));
    }
}
