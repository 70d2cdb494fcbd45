// Stand-in for Compose foundation's draggable element: the drag state that takes the deltas, the
// axis, and the block run when the drag stops, kept for a reader of the tree (which drives them).
package unnamed;

public final class DraggableModifier extends DataElement {
    public final DragState state;
    public final DragOrientation orientation;
    public final DragStopBlock onDragStopped;

    public DraggableModifier(DragState state, DragOrientation orientation, DragStopBlock onDragStopped) {
        this.state = state;
        this.orientation = orientation;
        this.onDragStopped = onDragStopped;
    }

    @Override
    public Object[] data() {
        return new Object[] {state, orientation, onDragStopped};
    }
}
