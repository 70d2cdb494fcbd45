/*
 * Wraps a packed long holding a text size. The low 32 bits are a float's bits, and bits 32 to 39
 * pick the unit. Static helpers read either part straight from a raw long.
 */
package unnamed;

public final class TextUnit {
    /**
     * Indexed by bits 32 to 39: 0 is unspecified, 1 is sp, 2 is em, matching the checks in
     * formatValue.
     */
    public static final UnitType[] UNIT_TYPES = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    public static final long UNSPECIFIED = JsonUtils.pack(Float.NaN, 0L);
    public final long packedValue;

    public static final boolean valueEquals(long j, long j2) {
        return j == j2;
    }

    public static final long getUnitBase(long j) {
        // Masks bits 32 to 39 (0xFF00000000) and shifts them down. An index of 3 or more throws
        // ArrayIndexOutOfBoundsException.
        return UNIT_TYPES[(int) ((j & 1095216660480L) >>> 32)].value;
    }

    public static final float getFloatValue(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final boolean isEm(long j) {
        return (j & 1095216660480L) == 8589934592L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            return this.packedValue == ((TextUnit) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatValue(this.packedValue);
    }

    public TextUnit(long j) {
        this.packedValue = j;
    }

    public static String formatValue(long j) {
        long unitBase = getUnitBase(j);
        if (UnitType.sameValue(unitBase, 0L)) {
            return "Unspecified";
        }
        if (UnitType.sameValue(unitBase, 4294967296L)) {
            // For unit base 4294967296 and float 12, this returns "12.0.sp".
            return getFloatValue(j) + ".sp";
        } else if (UnitType.sameValue(unitBase, 8589934592L)) {
            return getFloatValue(j) + ".em";
        } else {
            return "Invalid";
        }
    }
}
