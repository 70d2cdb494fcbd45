/*
 * Supplies a long timestamp on each call to getTimestamp.
 */
package unnamed;

public interface TimestampSource {
    long getTimestamp();
}
