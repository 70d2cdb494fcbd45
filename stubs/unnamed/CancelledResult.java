// Stand-in for the Compose runtime's SnapshotApplyResult.Failure: the snapshot whose changes could
// not go in (its parent was gone or a change conflicted).
package unnamed;

public final class CancelledResult extends OperationResult {
    public final ChannelSegment2 segment;

    public CancelledResult(ChannelSegment2 segment) {
        this.segment = segment;
    }
}
