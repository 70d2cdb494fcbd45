// Stand-in for kotlin's ULong value class under its obfuscated name: the equality of two unsigned
// longs (equals-impl0), which a packed Color compares by; PackedValues.equal is the one behind it.
package unnamed;

public final class li4 {
    private li4() {
    }

    public static boolean a(long first, long second) {
        return PackedValues.equal(first, second);
    }
}
