// Stand-in for the runtime's SnapshotMutableState under a renamed name: a mutable state with its
// mutation policy.
package unnamed;

public interface SnapshotMutableValue<T> extends androidx.compose.runtime.snapshots.SnapshotMutableState<T> {
}
