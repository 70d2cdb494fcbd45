// Stand-in for the renamed mutable state of the Compose runtime under another obfuscated name.
// MutableValue is the one class behind it.
package unnamed;

public interface f13<T> extends MutableState<T> {
}
