// Stand-in for the runtime's MutableState under another renamed name: a state value that may be
// read and set; the one class behind it is MutableValue.
package unnamed;

public interface StateValue<T> extends Lazy<T> {
}
