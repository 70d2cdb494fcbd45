// Stand-in for the Compose foundation's BringIntoViewRequestPriorityQueue: the pending bring-into-view requests, newest last.
package unnamed;

public final class HandlerSet {
    public final MutableVector vector = new MutableVector(new Object[16]);

    public void add(HandlerEntry request) {
        vector.add(request);
    }
}
