/*
 * A connection state that holds the reconnect delay, with equality and hash code based on that
 * delay.
 */
package unnamed;

/** The chat socket waits this many seconds before it connects again. */
public final class WaitingState extends ConnectionState {
    public final int delaySeconds;

    public WaitingState(int delaySeconds) {
        super("waiting");
        this.delaySeconds = delaySeconds;
    }

    @Override
    public boolean equals(Object other) {
        // Only the delay is compared, so two waits of the same length are equal.
        return other instanceof WaitingState && ((WaitingState) other).delaySeconds == delaySeconds;
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + delaySeconds;
    }

    @Override
    public String toString() {
        return name + " " + delaySeconds + " s";
    }
}
