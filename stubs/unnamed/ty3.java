// Stand-in for Media3's SlowMotionData.Segment under its obfuscated name: one slowed span of a
// recording, start (a) and end (b) in milliseconds.
package unnamed;

import java.util.Objects;

public final class ty3 {
    public final long a;
    public final long b;

    public ty3(long startTimeMs, long endTimeMs) {
        // A segment must not be empty or reversed.
        Preconditions2.checkArgument(startTimeMs < endTimeMs);
        this.a = startTimeMs;
        this.b = endTimeMs;
    }

    // SlowMotionSpec compares and prints its segment lists by value.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ty3 segment = (ty3) other;
        return a == segment.a && b == segment.b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "Segment: startTimeMs=" + a + ", endTimeMs=" + b;
    }
}
