// Stand-in for a renamed state type of the Compose libraries that StateHolder keeps: a mutable
// state (MutableValue is one) that callers read and set.
package unnamed;

public interface mc1 {
    Object getValue();

    void setValue(Object value);
}
