// Stand-in for the Compose runtime's SnapshotStateObserver: the scope map whose reads are being
// recorded now (i), guarded by the lock of the observer's maps (g).
package unnamed;

public final class ReadObserver {
    public final Object g = new Object();
    public WatchSlot i;
}
