// Stand-in for the Compose foundation's drag state a gesture modifier keeps: where the node is laid
// out, whether a drag is under way and the position it has reached.
package unnamed;

public final class GestureTracker {
    public Object coordinates;
    public boolean dragging;
    public long position;
}
