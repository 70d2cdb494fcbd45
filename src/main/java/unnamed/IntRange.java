/*
 * Integer range built on IntProgression whose equality, hash and text use only first and last,
 * never the step.
 */
package unnamed;

public final class IntRange extends IntProgression {

    public static final IntRange EMPTY;

    public IntRange(int start, int end, int step) {
        super(start, end, step);
    }

    static {
        // 1..0 has first greater than last, so isEmpty is true.
        EMPTY = new IntRange(1, 0, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds; otherwise both bounds must
            // match.
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                IntProgression progression = (IntProgression) other;
                if (this.first != progression.first || this.last != progression.last) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Empty ranges share -1 to stay consistent with equals; 2..5 hashes to 2*31+5 = 67.
        return this.isEmpty() ? -1 : (this.first * 31 + this.last);
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
