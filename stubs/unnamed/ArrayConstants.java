// Stand-in for the Compose collection library's shared empty arrays (EmptyLongArray), which new maps start from.
package unnamed;

public final class ArrayConstants {
    public static final long[] EMPTY_LONGS = new long[0];
}
