// Stand-in for androidx.recyclerview's FastScroller as its hide runnable sees it: the show/hide
// animator and the fade state (0 hidden, 1 fading in, 2 shown, 3 fading out).
package unnamed;

import android.animation.ValueAnimator;

public final class FadeAnimator {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public byte fadeState;
}
