// Stand-in for the Compose runtime's SnapshotMutableState under the name the channel screens give
// it: a state whose reads are recorded and whose writes recompose; MutableValue is the one class behind it.
package unnamed;

public interface SnapshotState<T> extends MutableState<T> {
}
