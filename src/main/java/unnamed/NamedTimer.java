/*
 * Base for a timer identified by name, with an enable flag, a last timestamp and a lane;
 * subclasses supply measure.
 */
package unnamed;

public abstract class NamedTimer {
    public final String name;
    public final boolean enabled;
    public long timestamp;
    public TaskLane lane;

    public abstract long measure();

    public NamedTimer(String name, boolean enabled) {
        if (name == null) {
            // Calling getClass on null throws, so a null name is rejected before any field is set.
            name.getClass();
        }
        this.name = name;
        this.enabled = enabled;
        this.timestamp = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
