/*
 * Adapts an Android ViewConfiguration to AnimationConfig: slop and fling values come scaled from
 * the wrapped instance, timeouts from static ViewConfiguration methods.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigWrapper implements AnimationConfig {

    public final ViewConfiguration viewConfiguration;

    public ViewConfigWrapper(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getHandwritingGestureLineMargin() {
        // The handwriting getters exist only from API 34, so older releases get the fixed fallback
        // 16 here and 2 in getHandwritingSlop.
        return Build.VERSION.SDK_INT >= 34 ? viewConfiguration.getScaledHandwritingGestureLineMargin() : 16.0f;
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float getHandwritingSlop() {
        return Build.VERSION.SDK_INT >= 34 ? this.viewConfiguration.getScaledHandwritingSlop() : 2.0f;
    }

    /**
     * Static call, so the result ignores the wrapped instance; the int is widened to long.
     */
    @Override
    public final long getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getTouchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }
}
