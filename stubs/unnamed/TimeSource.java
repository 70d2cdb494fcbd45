// Stand-in for a time source (kotlin.time's TimeSource as the first commit names it): DEFAULT is
// the system clock the playback monitor reads wall time from.
package unnamed;

public interface TimeSource {
    TimeSource DEFAULT = new TimeSource() {
        @Override
        public String toString() {
            return "TimeSource(System)";
        }
    };

    /** The monotonic time in milliseconds (from an arbitrary origin). */
    default long elapsedTime() {
        return now() / 1_000_000L;
    }

    /** markNow on the monotonic source: nanoseconds from an arbitrary origin. */
    static long now() {
        return System.nanoTime();
    }
}
