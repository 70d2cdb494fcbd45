// Stand-in for kotlin's ULong equality (equals-impl0) as packed colours are compared.
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
