// Stand-in for the Compose text toolkit's LineHeightStyle: where the extra line height goes
// (alignment, trimming; DEFAULT proportional, no trim).
package unnamed;

public final class TextLayoutValue {
    public static final TextLayoutValue DEFAULT = new TextLayoutValue(-1.0f, 17);

    public final float alignment;
    public final int trim;

    public TextLayoutValue(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
