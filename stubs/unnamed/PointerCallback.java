// Stand-in for the Compose text toolkit's touch selection observer: what a long-press drag tells the selection it drives.
package unnamed;

public interface PointerCallback {
    /** The drag starts at position, snapping the selection by adjustment. */
    void onStart(long position, Object adjustment);

    /** The pointer moved to position. */
    void onDrag(long position);

    /** The pointer went up normally. */
    void onStop();

    /** The gesture was cancelled or taken by another handler. */
    void onCancel();
}
