/*
 * Holds slow-motion segments and, on construction, checks that each segment's a is not below the
 * previous segment's b, passing the result to Preconditions2.checkArgument. Equality, hashing and
 * toString depend only on the segment list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Slow-motion metadata made of a list of non-overlapping segments.
 */
public final class SlowMotionSpec implements MetadataEntry {

    public final ArrayList segments;

    public SlowMotionSpec(ArrayList segments) {
        this.segments = segments;
        boolean inSortedOrder = true;

        // An empty or one-element list skips the loop and always passes the check.
        if (!segments.isEmpty()) {
            long previousEndTime = ((ty3)segments.get(0)).b;

            for(int i = 1; i < segments.size(); ++i) {
                // Example: if the first segment's b is 10, a following a of 8 fails and stops the
                // loop, while an a of exactly 10 passes.
                if (((ty3)segments.get(i)).a < previousEndTime) {
                    inSortedOrder = false;
                    break;
                }

                previousEndTime = ((ty3)segments.get(i)).b;
            }
        }

        Preconditions2.checkArgument(inSortedOrder);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality requires the exact same class, so subclasses or other MetadataEntry types never
        // compare equal.
        if (this == other)
            return true;
        else if (other != null && SlowMotionSpec.class == other.getClass()) {
            SlowMotionSpec that = (SlowMotionSpec)other;
            return segments.equals(that.segments);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + segments;
    }
}
