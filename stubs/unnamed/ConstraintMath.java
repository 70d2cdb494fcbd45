// Stand-in for the Compose UI toolkit's Constraints, boxed as a lambda receives them: min/max
// width and height packed in one long.
package unnamed;

public final class ConstraintMath {
    public final long value;

    public ConstraintMath(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintMath && ((ConstraintMath) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
