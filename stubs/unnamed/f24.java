// Stand-in for the Compose runtime's State under an obfuscated name; the runtime's State is the one
// type behind it.
package unnamed;

public interface f24<T> extends androidx.compose.runtime.State<T> {
}
