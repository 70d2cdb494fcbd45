// Stand-in for Media3's ListenerSet.ListenerHolder under a renamed name: one listener of a set, the
// event flags sent to it since the last iteration ended, and whether it was removed from the set.
package unnamed;

public final class ListenerRecord {
    public final Object listener;
    // The flags of the events delivered since the last iteration ended.
    public FlagSet callback = new FlagSet();
    // Set when an event reached the listener, so that the iteration-finished event is sent.
    public boolean delivered;
    public boolean removed;

    public ListenerRecord(Object listener) {
        this.listener = listener;
    }
}
