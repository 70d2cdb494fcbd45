// Stand-in for the renamed mutable state of the Compose runtime under its obfuscated name.
// MutableValue is the one class behind it.
package unnamed;

public interface tq2<T> extends f13<T>, f24<T> {
}
