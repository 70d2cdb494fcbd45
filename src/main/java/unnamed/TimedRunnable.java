/*
 * Abstract Runnable base holding a timeout in milliseconds and a repeating flag, both public and
 * mutable.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long timeoutMillis;
    public boolean repeating;

    public TimedRunnable(long timeoutMillis, boolean repeating) {
        this.timeoutMillis = timeoutMillis;
        this.repeating = repeating;
    }
}
