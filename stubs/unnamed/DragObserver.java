// Stand-in for the Compose foundation's TextDragObserver: the steps of a drag on a text handle.
package unnamed;

public interface DragObserver {
    void onDown();

    /** The drag starts at a position (packed Offset). */
    void onDragStart(long positionOnScreen, DragOrigin origin);

    /** The pointer moved by delta (packed Offset). */
    void onDrag(long delta);

    void onDragStop();

    void onDragEnd();

    void onCancel();
}
