// Stand-in for the renamed hide-animation listeners of Media3 UI's controls layout manager: while a hide runs the state is "hiding"; at its end the state is what is left (kind 0: only the progress bar, kinds 1 and 2: nothing), and a show asked for meanwhile is posted.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final ControlsVisibilityManager manager;
    public final View playerView;
    public final byte kind;

    public AnimatorStateListener(ControlsVisibilityManager manager, View playerView, byte kind) {
        this.manager = manager;
        this.playerView = playerView;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.manager.setVisibilityState(3);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ControlsVisibilityManager m = this.manager;
        m.setVisibilityState(this.kind == 0 ? 1 : 2);
        if (m.isTimeBarDirty) {
            this.playerView.post(m.updateLayoutRunnable);
            m.isTimeBarDirty = false;
        }
    }
}
