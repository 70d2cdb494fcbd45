// Stand-in for the Compose UI owner's layout invalidation as the insets rulers use it: each
// invalidate asks for one more layout pass.
package unnamed;

public final class LayoutTracker {
    public int pendingPasses;

    public void invalidate() {
        pendingPasses++;
    }
}
