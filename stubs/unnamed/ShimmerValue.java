// Stand-in for the Compose runtime's State under a renamed name: a value that a composition reads
// and is composed again when it changes.
package unnamed;

public interface ShimmerValue<T> extends androidx.compose.runtime.State<T> {
}
