// Stand-in for kotlin's ULong value class under its obfuscated name: the equality of two unsigned
// longs (equals-impl0), which a packed Color compares by.
package unnamed;

public final class li4 {
    private li4() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
