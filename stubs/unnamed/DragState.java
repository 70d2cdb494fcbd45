// Stand-in for Compose foundation's DraggableState (draggableState(onDelta)): each drag delta on its
// axis, in px, goes to onDelta.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragState {
    public final Function1 onDelta;

    public DragState(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    /** dispatchRawDelta: the drag moved by delta px. */
    public void dispatchRawDelta(float delta) {
        this.onDelta.invoke(delta);
    }
}
