// Stand-in for the renamed Longs helper (Guava's): hands on to java.lang.Long.
package unnamed;

public final class Longs {
    // Guava's Longs.hashCode: the two halves of the value xor-ed together.
    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
