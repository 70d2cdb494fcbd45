// Stand-in for the Compose runtime's ComposerImpl, the part moving content swaps: its change-list
// writer (tracker), slot reader (pending), node count overrides and provider updates.
package unnamed;

public final class CompositionRecorder {
    public final ChangeTracker tracker = new ChangeTracker();
    public PendingChanges pending;
    public int[] groupSizes;
    public MeasureCache measureCache;

    /** invokeMovableContentLambda: records composing content with its locals and parameter into the current change list. */
    public void recordRange(Object content, Object locals, Object parameter, boolean force) {
        tracker.current.operations.add(new RecordRequest(content, locals, parameter));
    }
}
