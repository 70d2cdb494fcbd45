package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The feed's item-touch listener: every touch the list sees first is fed to the gesture detector,
 * and none is taken, so the rows still get their own touches.
 */
public final class GestureItemTouchListener {
    public final GestureDetector gestureDetector;

    public GestureItemTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return false;
    }
}
