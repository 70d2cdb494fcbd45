// Stand-in for a Compose toolkit modifier node that keeps one value, reset to null when its
// element is applied again.
package unnamed;

public final class DefaultNode extends Node {
    public Object value;

    public DefaultNode(Object value) {
        this.value = value;
    }

    /** The compiled default-argument constructor: bit 1 of defaults leaves the value null. */
    public DefaultNode(Object value, int defaults, Object marker) {
        this((defaults & 1) != 0 ? null : value);
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
