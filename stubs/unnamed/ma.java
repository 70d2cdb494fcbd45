// Stand-in for the Compose foundation's Box under an obfuscated name: its default measure policy.
package unnamed;

public final class ma {
    /** Box's policy with the content at the top start, minimum constraints not passed on. */
    public static final BoxMeasurePolicy h = tp.c(tk3.o, false);

    private ma() {
    }
}
