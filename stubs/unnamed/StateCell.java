// Stand-in for the Compose runtime's MutableState under the name the callback adapters cast it to:
// a value cell that a composition reads and a handler writes (MutableValue is one).
package unnamed;

public interface StateCell {
    Object getValue();

    void setValue(Object value);
}
