// Stand-in for the Compose UI toolkit's empty-value marker: the value a cache holds before anything was stored in it.
package unnamed;

public final class lh3 {
    /** Marks a cache slot that holds no values yet. */
    public static final Object s = new Object();

    private lh3() {
    }
}
