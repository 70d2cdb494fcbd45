// Stand-in for the renamed WindowInsetsAnimationCompat.Impl30 of androidx.core: hands on to the platform WindowInsetsAnimation.
package unnamed;

import android.view.WindowInsetsAnimation;

public final class PlatformAnimationState {
    public final WindowInsetsAnimation animation;

    public PlatformAnimationState(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    /** setFraction: the animation's progress, 0 to 1. */
    public void e(float fraction) {
        this.animation.setFraction(fraction);
    }

    /** getTypeMask: the insets types this animation moves. */
    public int b() {
        return animation.getTypeMask();
    }
}
