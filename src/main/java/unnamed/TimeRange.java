/*
 * Immutable time range in microseconds with an optional label, compared and hashed by all three
 * fields.
 */
package unnamed;

import java.util.Objects;

public final class TimeRange {
    public static final String KEY_START;
    public static final String KEY_DURATION;
    public static final String KEY_LABEL;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String label;

    static {
        String s = MathUtil.INFO;
        KEY_START = "0";
        KEY_DURATION = "1";
        KEY_LABEL = "2";
    }

    public TimeRange(long startTimeUs, long endTimeUs, String label) {
        // -9223372036854775807L marks an unset time
        Preconditions2.checkArgument(startTimeUs != -9223372036854775807L || endTimeUs != -9223372036854775807L || label != null);
        // An unset start becomes 0 while an unset end is kept, e.g. (unset, 5000, null) stores
        // start 0 and end 5000.
        this.startTimeUs = startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
        this.endTimeUs = endTimeUs;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not instanceof.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimeRange other = (TimeRange) obj;
        return startTimeUs == other.startTimeUs && endTimeUs == other.endTimeUs && Objects.equals(label, other.label);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(startTimeUs, endTimeUs, label);
    }
}
