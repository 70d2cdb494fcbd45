// Stand-in for the renamed mutable state of the Compose runtime, under the name some callers give
// it: the real MutableState, so that reads in a composition are recorded and writes recompose.
// MutableValue is the one class behind it.
package unnamed;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
