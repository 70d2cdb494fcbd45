// Stand-in for the Compose foundation's onGloballyPositioned block of a gesture (kind 24): the
// node's coordinates go to the tracker the gesture handler reads.
package unnamed;

public final class TrackerBinding implements Callback {
    public final GestureTracker tracker;
    public final byte kind;

    public TrackerBinding(GestureTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        this.tracker.coordinates = coordinates;
        return kotlin.Unit.INSTANCE;
    }
}
