// Stand-in for a renamed value update a forwarder passes on: the new value.
package unnamed;

public final class ValueUpdate {
    public final Object value;

    public ValueUpdate(Object value) {
        this.value = value;
    }
}
