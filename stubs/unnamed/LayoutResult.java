// Stand-in for the Compose toolkit's TextLayoutResult. Nothing is drawn here, so a text lays out as
// one line of fixed-width characters: each is charWidth px wide and the line lineHeight px high.
package unnamed;

public final class LayoutResult {
    public final String text;
    public final float charWidth;
    public final float lineHeight;

    public LayoutResult(String text, float charWidth, float lineHeight) {
        this.text = text;
        this.charWidth = charWidth;
        this.lineHeight = lineHeight;
    }

    /** The zero-width cursor before the character at offset. */
    public Bounds cursorRect(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + text.length() + "]");
        }
        float x = offset * charWidth;
        return new Bounds(x, 0f, x, lineHeight);
    }
}
