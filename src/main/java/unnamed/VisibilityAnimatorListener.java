/*
 * Animator listener whose mode picks which controls on a ControlsVisibilityManager to show when an
 * animation starts and hide when it ends. Mode 0 fades the progress view out at start and hides
 * the main controls at end. Mode 1 shows them at start and fades progress in. Modes 4 and 5 swap
 * the basic controls and the scrollable extra controls in opposite directions. Modes 2 and 3 pass
 * a visibility state to the manager.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final ControlsVisibilityManager target;

    public VisibilityAnimatorListener(ControlsVisibilityManager target, byte b) {
        super();
        this.mode = b;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Mode 1 has no end case and falls to the adapter's default, as does any unknown mode.
        switch (this.mode) {
            case 0:
                ControlsVisibilityManager manager = this.target;
                View view = manager.controlsBackground;
                // The views become invisible rather than gone, so they keep their layout space.
                if (view != null) view.setVisibility(4);
                View view2 = manager.topControls;
                if (view2 != null) view2.setVisibility(4);
                View view3 = manager.centerControls;
                if (view3 != null) view3.setVisibility(4);
                View view4 = manager.minimalControls;
                if (view4 != null) view4.setVisibility(4);
                return;
            case 2:
            case 3:
                // Modes 2 and 3 pass state 0 here, after passing 4 at the start.
                this.target.setVisibilityState(0);
                return;
            case 4:
                // Mode 4 hides the basic controls once the extra controls, shown at its start,
                // have slid in.
                View view5 = this.target.basicControls;
                if (view5 != null) view5.setVisibility(4);
                return;
            case 5:
                View view6 = this.target.extraControlsScrollView;
                if (view6 != null) view6.setVisibility(4);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                ControlsVisibilityManager target = this.target;
                View view7 = target.progressView;
                // The progress view is left alone while overflow is visible.
                if (view7 instanceof AnimatedProgressView && !target.isOverflowVisible) {
                    AnimatedProgressView progress = (AnimatedProgressView) view7;
                    ValueAnimator animator2 = progress.animator;
                    if (animator2.isStarted()) {
                        // A running animation is cancelled first, so the new fade starts from
                        // currentValue rather than finishing the old run.
                        animator2.cancel();
                    }
                    animator2.setFloatValues(new float[]{progress.currentValue, 0.0f});
                    // Fades toward 0 over 250 ms. The show path in mode 1 uses the same length
                    // toward 1.
                    animator2.setDuration(250);
                    animator2.start();
                }
                return;
            case 1:
                ControlsVisibilityManager manager2 = this.target;
                View view8 = manager2.controlsBackground;
                if (view8 != null) view8.setVisibility(0);
                View view9 = manager2.topControls;
                if (view9 != null) view9.setVisibility(0);
                View view10 = manager2.centerControls;
                if (view10 != null) view10.setVisibility(0);
                View view11 = manager2.minimalControls;
                if (view11 != null) {
                    // Minimal controls show only when overflow is visible; otherwise they stay
                    // invisible.
                    view11.setVisibility(manager2.isOverflowVisible ? 0 : 4);
                }
                View view12 = manager2.progressView;
                if (view12 instanceof AnimatedProgressView && !manager2.isOverflowVisible) {
                    AnimatedProgressView progress2 = (AnimatedProgressView) view12;
                    ValueAnimator animator3 = progress2.animator;
                    if (animator3.isStarted()) {
                        animator3.cancel();
                    }
                    // Clears fadingOut before the fade toward 1. The hide path in mode 0 does not
                    // touch it.
                    progress2.fadingOut = false;
                    animator3.setFloatValues(new float[]{progress2.currentValue, 1.0f});
                    animator3.setDuration(250L);
                    animator3.start();
                }
                return;
            case 2:
            case 3:
                this.target.setVisibilityState(4);
                return;
            case 4:
                View scrollView = this.target.extraControlsScrollView;
                if (scrollView != null) {
                    scrollView.setVisibility(0);
                    // start off-screen to the right
                    scrollView.setTranslationX(scrollView.getWidth());
                    // Scrolls the contents to the same offset. For a width of 600, both the
                    // translation and the scroll are 600 px.
                    scrollView.scrollTo(scrollView.getWidth(), 0);
                }
                return;
            default:
                // Reached by mode 5 and unknown modes. Mode 5 shows the basic controls here and
                // hides the extra controls at its end.
                View view13 = this.target.basicControls;
                if (view13 != null) view13.setVisibility(0);
                return;
        }
    }
}
