/*
 * Immutable triple of an enabled flag, a count and a long time value, all set once by the
 * constructor.
 */
package unnamed;

public final class TimedFlag {

    public final boolean enabled;
    public final int count;
    public final long timeMillis;

    public TimedFlag(int count, long timeMillis, boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
        this.count = count;
    }
}
