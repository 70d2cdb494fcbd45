// Stand-in for the renamed click handler of Media3 UI's controls layout manager: the overflow buttons open or close the extra controls.
package unnamed;

import android.view.View;

import com.jalnonex.plus.R;

public final class ControlClickListener implements View.OnClickListener {
    public final ControlsVisibilityManager manager;
    public final byte kind;

    public ControlClickListener(ControlsVisibilityManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ControlsVisibilityManager m = this.manager;
        m.scheduleAutoHide();
        if (view.getId() == R.id.exo_overflow_show) {
            m.showFadeAnimator.start();
        } else if (view.getId() == R.id.exo_overflow_hide) {
            m.hideFadeAnimator.start();
        }
    }
}
