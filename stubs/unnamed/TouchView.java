// Stand-in for Compose UI's AndroidComposeView as its motion-event resend sees it: the last
// motion event it was given and a way to send a copy of it again under another action. It is a
// view group, as the graphics-layer host views are added into it.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class TouchView extends ViewGroup {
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

    /** The children (layer host views) take their measured size at the view's origin. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /** measureAndLayout: the view measured at its current size and laid out where it is. */
    public final void measureAndLayout(boolean sendPointerUpdate) {
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    /** The view's semantics tree. */
    public final SemanticsOwner getSemanticsOwner() {
        return new SemanticsOwner(this);
    }

    /** The key event handed to the view's own dispatch; whether it was handled. */
    public static Boolean dispatchKey(TouchView view, android.view.KeyEvent event) {
        return Boolean.valueOf(view.dispatchKeyEvent(event));
    }

    /** The text-input session started last (a text field's request for the keyboard). */
    public Session textInputSession;

    /** startTextInputSession: the session becomes the view's current one, served to the keyboard. */
    public final void startTextInput(Session session) {
        this.textInputSession = session;
    }

    /** localToScreen of the text's coordinates: the view's place on the screen, put onto matrix (4x4, by column). */
    public final void applyLocalToScreen(float[] matrix) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        for (int row = 0; row < 4; row++) {
            matrix[12 + row] += location[0] * matrix[row] + location[1] * matrix[4 + row];
        }
    }
}
