// Stand-in for Media3's AudioTimestampPoller's platform timestamp holder: asked to fetch a fresh
// timestamp on the next poll.
package unnamed;

public final class TimestampHolder {
    public boolean pendingUpdate;
}
