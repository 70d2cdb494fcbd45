// Stand-in for the Compose text toolkit's TextLayoutResult under its obfuscated name: the laid-out
// value a, one line, every character half the font size wide (the toolkit stand-in draws nothing).
package unnamed;

public final class z94 {
    public final n94 a;
    public final float charWidth;
    public final float lineHeight;

    public z94(n94 value, ra4 style, Density density) {
        a = value;
        float fontSizePx = fontSizePx(style, density);
        charWidth = fontSizePx * 0.5f;
        lineHeight = fontSizePx * 1.2f;
    }

    /** getCursorRect(offset): a zero-wide rect at the offset's x, one line high. */
    public qf3 b(int offset) {
        float x = offset * charWidth;
        return new qf3(x, 0f, x, lineHeight);
    }

    /** The style's font size in pixels (14 sp when unspecified). */
    static float fontSizePx(ra4 style, Density density) {
        long size = style instanceof TextStyle ? ((TextStyle) style).fontSize : TextUnit.UNSPECIFIED;
        float sp = size == TextUnit.UNSPECIFIED ? 14f : Float.intBitsToFloat((int) (size & 0xffffffffL));
        return sp * (density != null ? density.getDensity() * density.getFontScale() : 1f);
    }
}
