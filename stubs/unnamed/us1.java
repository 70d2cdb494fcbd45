// Stand-in for the Compose UI toolkit's IntOffset value class under its obfuscated name: a boxed
// offset, x in the high 32 bits and y in the low; a compares two packed values.
package unnamed;

public final class us1 {
    public final long packedValue;

    public us1(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Equality of two packed values (the value classes' shared equals). */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
