// Stand-in for the Compose UI toolkit's LayoutCoordinates under a renamed name: where a laid-out
// node sits, as position callbacks receive it; the stand-in lays nothing out, so none is made.
package unnamed;

public interface Position {
    /** True while the node is in the layout tree. */
    boolean isAttached();

    /** A position local to this node (an Offset, x high, y low) on the screen. */
    long localToScreen(long localPosition);

    /** A screen position (an Offset, x high, y low) local to this node. */
    long screenToLocal(long screenPosition);
}
