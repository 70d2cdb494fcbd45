// Stand-in for the Compose toolkit's TextUnit helpers (TextUnitKt) under a readable renamed holder:
// packing a value with its unit, and the check that arithmetic is done on a specified unit.
package unnamed;

public final class TextUnitMath {
    private TextUnitMath() {
    }

    /** pack(unitType, value): the unit bits (already shifted to bits 32 to 39) with the float. */
    public static long pack(float value, long unitType) {
        return JsonUtils.pack(value, unitType);
    }

    /** checkArithmetic(a): a TextUnit without a unit cannot be scaled. */
    public static void requireSpecified(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
