// Stand-in for the Compose UI toolkit's Size equality on its packed form: two sizes are the same
// when their packed widths and heights are.
package unnamed;

public final class KeyComparison {
    private KeyComparison() {
    }

    /** Size.equals: the packed values match. */
    public static boolean sameSource(long size, long other) {
        return size == other;
    }
}
