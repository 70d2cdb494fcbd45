// Stand-in for the Compose UI toolkit's content-capture event: a node's id, when, what happened and
// the node (for an appearance).
package unnamed;

public final class CaptureEvent {
    public final int id;
    public final long timestamp;
    public final CaptureEventType type;
    public final Object node;

    public CaptureEvent(int id, long timestamp, CaptureEventType type, Object node) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.node = node;
    }
}
