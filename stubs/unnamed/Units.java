// Stand-in for the Compose toolkit's TextUnit constructor under a renamed holder.
package unnamed;

public final class Units {
    private Units() {
    }

    /** TextUnit(value, type): the value packed with its unit type (sp 4294967296, em 8589934592). */
    public static long textUnit(float value, long unitType) {
        return TextUnitMath.pack(value, unitType);
    }
}
