// Stand-in for the Compose runtime's State under the name some lambdas give it: a value that can
// be read (ValueState and StateHolder are ones).
package unnamed;

public interface ReadableState<T> extends androidx.compose.runtime.State<T> {
}
