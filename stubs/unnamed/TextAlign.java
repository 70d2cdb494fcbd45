// Stand-in for the Compose text toolkit's TextAlign values as ints (unspecified 0), with the default
// line height (an unspecified TextUnit) the paragraph resolver gives an unset one.
package unnamed;

public final class TextAlign {
    public static final int unspecified = 0;
    public static final long defaultIndent = TextUnit.UNSPECIFIED;

    private TextAlign() {
    }
}
