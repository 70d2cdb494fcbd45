// Stand-in for the Compose runtime's SnapshotApplyResult.Success: the snapshot's changes went in.
package unnamed;

public final class ResultMarker extends OperationResult {
    public static final ResultMarker SUCCESS = new ResultMarker();

    private ResultMarker() {
    }
}
