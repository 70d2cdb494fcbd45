/*
 * Immutable pairing of a long timestamp with a timeline entry.
 */
package unnamed;

public final class TimedValue {
    public final long timestamp;
    public final TimelineEntry value;

    public TimedValue(long timestamp, TimelineEntry value) {
        super();
        this.timestamp = timestamp;
        this.value = value;
    }
}
