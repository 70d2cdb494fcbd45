/*
 * Relays each frame of a ValueAnimator to a ControlsVisibilityManager. Kind 0 and any unlisted
 * kind copy the animated value into the alpha of up to four control views, skipping those that are
 * null, while kinds 1 and 2 hand the value to applyVisibilityFraction. The animator must produce
 * Float values, for example one built with ValueAnimator.ofFloat, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final ControlsVisibilityManager target;

    public FadeUpdateListener(ControlsVisibilityManager owner, byte b) {
        this.kind = b;
        this.target = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        byte b = this.kind;
        ControlsVisibilityManager owner = this.target;
        switch (b) {
            case 0:
                // Each view is checked for null on its own, so the present ones still fade; a
                // frame value of 0.5 sets alpha 0.5 on background, top, center and minimal
                // controls alike.
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                View view = owner.controlsBackground;
                if (view != null) {
                    view.setAlpha(floatValue);
                }
                View view2 = owner.topControls;
                if (view2 != null) {
                    view2.setAlpha(floatValue);
                }
                View view3 = owner.centerControls;
                if (view3 != null) {
                    view3.setAlpha(floatValue);
                }
                View view4 = owner.minimalControls;
                if (view4 != null) {
                    view4.setAlpha(floatValue);
                    return;
                }
                return;
            case 1:
                Object animatedValue = animation.getAnimatedValue();
                // The manager turns the fraction into its own visibility changes, so this listener
                // keeps no state between frames.
                owner.applyVisibilityFraction(((Float) animatedValue).floatValue());
                return;
            case 2:
                Object animatedValue2 = animation.getAnimatedValue();
                owner.applyVisibilityFraction(((Float) animatedValue2).floatValue());
                return;
            default:
                float floatValue2 = ((Float) animation.getAnimatedValue()).floatValue();
                View view5 = owner.controlsBackground;
                if (view5 != null) {
                    view5.setAlpha(floatValue2);
                }
                View view6 = owner.topControls;
                if (view6 != null) {
                    view6.setAlpha(floatValue2);
                }
                View view7 = owner.centerControls;
                if (view7 != null) {
                    view7.setAlpha(floatValue2);
                }
                View view8 = owner.minimalControls;
                if (view8 != null) {
                    view8.setAlpha(floatValue2);
                    return;
                }
                return;
        }
    }
}
