// Stand-in for the renamed method references of Media3 UI's controls layout manager: the posted steps that show or hide the control bars and lay the buttons out again after a size change.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ControlsRunnable implements Runnable {
    // Media3's ANIMATION_INTERVAL_MS: the progress bar stays this long after the main bar hides.
    static final long ANIMATION_INTERVAL_MS = 2000L;

    public final ControlsVisibilityManager manager;
    public final byte kind;

    public ControlsRunnable(ControlsVisibilityManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ControlsVisibilityManager m = this.manager;
        switch (this.kind) {
            case 0:
                // Show all bars.
                m.resumeVisibilityAnimation();
                return;
            case 1:
                updateLayoutForSizeChange(m);
                return;
            case 2:
                onLayoutWidthChanged(m);
                return;
            case 3:
                // Hide all bars at once.
                m.hideToMinimalAnimSet.start();
                return;
            case 4:
                // Hide the progress bar left after the main bar.
                m.minimizeAnimSet.start();
                return;
            case 5:
                // Hide the main bar; the progress bar follows after the interval.
                m.hideAnimSet.start();
                m.postDelayedSafe(m.hideAfterDelayRunnable, ANIMATION_INTERVAL_MS);
                return;
            default:
                // Hide the controls without animation.
                m.setVisibilityState(2);
                return;
        }
    }

    // The minimal controls show only in minimal mode; buttons kept in minimal mode stay invisible there.
    static void updateLayoutForSizeChange(ControlsVisibilityManager m) {
        View minimal = m.minimalControls;
        if (minimal != null) {
            minimal.setVisibility(m.isOverflowVisible ? View.VISIBLE : View.INVISIBLE);
        }
        for (Object o : m.visibleViews) {
            View v = (View) o;
            v.setVisibility(m.isOverflowVisible && ControlsVisibilityManager.isPersistentControl(v) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Moves basic buttons that no longer fit into the overflow (extra controls), or back. The last
     * child of each group is its overflow button and stays.
     */
    static void onLayoutWidthChanged(ControlsVisibilityManager m) {
        ViewGroup basic = m.basicControls;
        ViewGroup extra = m.extraControls;
        if (basic == null || extra == null) {
            return;
        }
        View player = m.playerView;
        int width = player.getWidth() - player.getPaddingLeft() - player.getPaddingRight();
        while (extra.getChildCount() > 1) {
            int index = extra.getChildCount() - 2;
            View control = extra.getChildAt(index);
            extra.removeViewAt(index);
            basic.addView(control, 0);
        }
        View overflowShow = m.overflowShowButton;
        if (overflowShow != null) {
            overflowShow.setVisibility(View.GONE);
        }
        int occupied = ControlsVisibilityManager.getOuterWidth(m.timeBar);
        int end = basic.getChildCount() - 1;
        for (int i = 0; i < end; i++) {
            occupied += ControlsVisibilityManager.getOuterWidth(basic.getChildAt(i));
        }
        if (occupied > width) {
            if (overflowShow != null) {
                overflowShow.setVisibility(View.VISIBLE);
                occupied += ControlsVisibilityManager.getOuterWidth(overflowShow);
            }
            ArrayList<View> moved = new ArrayList<>();
            for (int i = 0; i < end; i++) {
                View control = basic.getChildAt(i);
                occupied -= ControlsVisibilityManager.getOuterWidth(control);
                moved.add(control);
                if (occupied <= width) {
                    break;
                }
            }
            if (!moved.isEmpty()) {
                basic.removeViews(0, moved.size());
                for (View control : moved) {
                    extra.addView(control, extra.getChildCount() - 1);
                }
            }
        } else {
            // Nothing is in the overflow now: close it if it is open.
            View scroll = m.extraControlsScrollView;
            if (scroll != null && scroll.getVisibility() == View.VISIBLE && !m.hideFadeAnimator.isStarted()) {
                m.showFadeAnimator.cancel();
                m.hideFadeAnimator.start();
            }
        }
    }
}
