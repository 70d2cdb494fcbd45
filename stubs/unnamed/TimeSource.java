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

    /** markNow on the monotonic source: nanoseconds from an arbitrary origin. */
    static long now() {
        return System.nanoTime();
    }
}
