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

    /** The node's size (width float bits high, height low). */
    long getSize();

    /**
     * localToWindow: a local position (an Offset, x high, y low) in the window; the stand-in's
     * window is the screen.
     */
    default long toWindow(long localPosition) {
        return localToScreen(localPosition);
    }

    /** getSize under the name the insets rulers read it by. */
    default long size() {
        return getSize();
    }

    /** This node's origin (an Offset, x high, y low) in other's space. */
    default long positionIn(Position other) {
        return other.screenToLocal(localToScreen(0L));
    }

    /** Multiplies matrix (4x4, column by column) by this node's local-to-screen transform. */
    void transformToScreen(float[] matrix);
}
