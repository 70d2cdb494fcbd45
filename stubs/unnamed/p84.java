// Stand-in for the Compose text toolkit's text-delegate helpers under an obfuscated name: the
// sample text a and the size one line of it takes (no glyphs are measured: a character is half the
// font size wide, a line 1.2 font sizes high).
package unnamed;

public final class p84 {
    /** The text measured for an empty field, so the cursor gets a line height. */
    public static final String a = "H";

    private p84() {
    }

    /** computeSizeForDefaultText: width high, height low, in pixels. */
    public static long a(ra4 style, Density density, Object fontResolver) {
        float fontSizePx = z94.fontSizePx(style, density);
        long width = (long) Math.ceil(a.length() * fontSizePx * 0.5f);
        long height = (long) Math.ceil(fontSizePx * 1.2f);
        return width << 32 | height & 0xffffffffL;
    }
}
