// Stand-in for the Compose text toolkit's TextMotion as packed ints: DEFAULT is Static (text laid out
// for being still, hinted and pixel-snapped).
package unnamed;

public final class TextMotion {
    public static final int DEFAULT = 1;

    private TextMotion() {
    }
}
