package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Represents a time segment that should be played at the given constant speed.
 */
public final class Segment {
    /** Start time of the segment in milliseconds. */
    public final long startTimeMs;
    /** End time of the segment in milliseconds. */
    public final long endTimeMs;
    /** The divisor of the playback speed. */
    public final int speedDivisor;

    /**
     * Throws unless startTimeMs < endTimeMs, so a zero-length segment is rejected. speedDivisor is
     * not checked.
     */
    public Segment(int speedDivisor, long startTimeMs, long endTimeMs) {
        Preconditions2.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || Segment.class != o.getClass()) {
            return false;
        }

        Segment that = (Segment) o;
        return startTimeMs == that.startTimeMs
                && endTimeMs == that.endTimeMs
                && speedDivisor == that.speedDivisor;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, so equal segments always hash equally.
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public final String toString() {
        // Locale.US keeps the numbers in ASCII digits whatever the device locale is.
        return String.format(
                Locale.US,
                "Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d",
                startTimeMs,
                endTimeMs,
                speedDivisor);
    }
}
