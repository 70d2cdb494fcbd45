// Stand-in for the Compose runtime's DerivedState under its obfuscated name: the real interface.
package unnamed;

public interface xn0<T> extends androidx.compose.runtime.DerivedState<T> {
}
