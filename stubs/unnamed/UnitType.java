// Stand-in for the Compose toolkit's TextUnitType: the unit of a TextUnit (unspecified, sp, em),
// kept as its bits 32 to 39.
package unnamed;

public final class UnitType {
    public final long value;

    public UnitType(long value) {
        this.value = value;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnitType && ((UnitType) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
