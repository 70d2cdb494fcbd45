// Stand-in for the renamed kotlin.Triple of the Kotlin runtime: three values held together.
package unnamed;

import java.util.Objects;

public final class PendingError {
    public final Object first;
    public final Object second;
    public final Object third;

    public PendingError(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingError)) {
            return false;
        }
        PendingError triple = (PendingError) other;
        return Objects.equals(first, triple.first) && Objects.equals(second, triple.second)
                && Objects.equals(third, triple.third);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1, so values differ from Kotlin's Triple, whose hash starts
        // from first's.
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
