// Stand-in for a renamed class of many roles; here androidx.core's WindowInsetsAnimationCompat.BoundsCompat: lower bound in n, upper in o.
package unnamed;

import android.view.WindowInsetsAnimation;

public final class Config {
    public final Object n;
    public final Object o;

    /** The insets-animation bounds from the platform's, as InsetsCompat. */
    public Config(WindowInsetsAnimation.Bounds bounds) {
        this.n = InsetsCompat.fromPlatform(bounds.getLowerBound());
        this.o = InsetsCompat.fromPlatform(bounds.getUpperBound());
    }
}
