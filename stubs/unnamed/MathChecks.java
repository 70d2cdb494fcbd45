// Stand-in for the renamed MathPreconditions of Guava's math helpers.
package unnamed;

public final class MathChecks {
    private MathChecks() {
    }

    /** RoundingMode.UNNECESSARY was asked for a result that is not exact. */
    public static void checkRoundingUnnecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
