// Stand-in for the renamed mutable state of the Compose runtime under its obfuscated name.
// MutableValue is the one class behind it; it is also a StateValue, as the keyboard send action takes it.
package unnamed;

public interface tq2<T> extends f13<T>, f24<T>, StateValue<T> {
}
