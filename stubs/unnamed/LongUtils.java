// Stand-in for the Kotlin inline value classes' equals-impl0 on packed longs (IntSize, Offset): the packed values are equal.
package unnamed;

public final class LongUtils {
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
