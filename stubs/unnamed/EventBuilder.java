// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: holds the message being built;
// copyOnWrite gives the builder its own copy before the first change after build.
package unnamed;

public class EventBuilder {
    public Object instance;
    public boolean built;

    public EventBuilder(LogMessage instance) {
        this.instance = instance;
    }

    public final void copyOnWrite() {
        if (built) {
            instance = ((LogMessage) instance).copy();
            built = false;
        }
    }

    public final Object build() {
        built = true;
        return instance;
    }
}
