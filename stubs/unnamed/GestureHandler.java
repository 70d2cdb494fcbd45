// Stand-in for the renamed touch handler a gesture controller owns: it keeps its controller.
package unnamed;

public final class GestureHandler {
    public final GestureController controller;
    // The drag gesture's handler (pointerInput): start, end and cancel actions, the tracker it shares
    // with the position binding, and the callback given each drag position.
    public final ContentLambda2 onStart;
    public final GestureTracker tracker;
    public final ContentLambda2 onEnd;
    public final ContentLambda2 onCancel;
    public final Callback onDrag;

    public GestureHandler(GestureController controller) {
        this.controller = controller;
        this.onStart = null;
        this.tracker = null;
        this.onEnd = null;
        this.onCancel = null;
        this.onDrag = null;
    }

    public GestureHandler(ContentLambda2 onStart, GestureTracker tracker, ContentLambda2 onEnd, ContentLambda2 onCancel, Callback onDrag) {
        this.controller = null;
        this.onStart = onStart;
        this.tracker = tracker;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onDrag = onDrag;
    }

    /** A touch that reached the handler: the controller hears of the change. */
    public boolean onTouchEvent(android.view.MotionEvent event) {
        ContentLambda2 onChange = this.controller.onChange;
        if (onChange != null) {
            onChange.invoke();
        }
        return true;
    }
}
