// Stand-in for the Kotlin runtime's ULong equality (ULong.equals-impl0) under a renamed holder:
// two packed values are equal when their bits are.
package unnamed;

public final class ULongs {
    private ULongs() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
