// Stand-in for Guava's AbstractFuture.Waiter under a renamed name: a thread parked on a future's
// result, in the future's stack of waiters. Its fields are set through BackNavigation's updaters.
package unnamed;

public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode prev;

    /** The calling thread waits. */
    public WaiterNode() {
        this.thread = Thread.currentThread();
    }
}
