// Stand-in for the Compose runtime's SnapshotApplyResult (sealed there): how applying a snapshot went.
package unnamed;

public abstract class OperationResult {
}
