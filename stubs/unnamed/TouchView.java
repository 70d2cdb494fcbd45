// Stand-in for Compose UI's AndroidComposeView as its motion-event resend sees it: the last
// motion event it was given and a way to send a copy of it again under another action.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class TouchView extends View {
    // The last event passed in and its time, kept so a resend can replay it.
    public MotionEvent lastMotionEvent;
    public long lastEventTime;

    public TouchView(Context context) {
        super(context);
    }

    /**
     * Sends a copy of event with the given action and time. Hover actions (7, 9, 10) go the
     * generic-motion way, the rest as touches. forceHover sends any action the hover way.
     */
    public final void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        copy.setLocation(event.getX(), event.getY());
        try {
            if (forceHover || action == 7 || action == 9 || action == 10) {
                dispatchGenericMotionEvent(copy);
            } else {
                dispatchTouchEvent(copy);
            }
        } finally {
            copy.recycle();
        }
    }
}
