// Stand-in for renamed platform-call helpers of androidx.core's insets animation: makes the platform's WindowInsetsAnimation.Bounds.
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsetsAnimation;

public final class BoundsHelper {
    private BoundsHelper() {
    }

    /** The platform's insets-animation types exist from Android 11 (API 30) on. */
    public static void y() {
        if (Build.VERSION.SDK_INT < 30) {
            throw new IllegalStateException("WindowInsetsAnimation.Bounds needs API 30, this is " + Build.VERSION.SDK_INT);
        }
    }

    public static WindowInsetsAnimation.Bounds g(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
