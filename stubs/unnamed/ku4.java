// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 under its renamed name: before
// API 30 it tells each view's insets-animation callback down a view tree that an animation starts.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public final class ku4 {
    // Each view's callback, as Impl21 keeps it on the view; views drop out once collected.
    public static final Map<View, InsetsAnimationHandler> callbacks = new WeakHashMap<>();

    private ku4() {
    }

    /** dispatchOnStart: a callback in dispatch mode stop (0) keeps the start from its subtree. */
    public static void i(View view, InsetsAnimationState animation, Config bounds) {
        InsetsAnimationHandler callback = callbacks.get(view);
        if (callback != null) {
            callback.e(animation, bounds);
            if (callback.n == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                i(group.getChildAt(i), animation, bounds);
            }
        }
    }
}
