// Stand-in for a renamed value forwarder: keeps the latest update and hands each one on to its
// listener, if it has one.
package unnamed;

public final class ValueForwarder {
    public Callback listener;
    public ValueUpdate latest;

    public void update(ValueUpdate update) {
        this.latest = update;
    }
}
