// Stand-in for the runtime's MutableState under another renamed name: a state value that may be
// read and set; Lazy is one.
package unnamed;

public interface ValueState<T> extends androidx.compose.runtime.MutableState<T>, ReadableState<T> {
}
