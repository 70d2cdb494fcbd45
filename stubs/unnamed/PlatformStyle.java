// Stand-in for the Compose text toolkit's PlatformTextStyle: the platform's own text options, which
// the style resolver passes through as they are.
package unnamed;

public final class PlatformStyle {
    /** Whether the font's padding is kept above and below the text (Android's includeFontPadding). */
    public final boolean includeFontPadding;

    public PlatformStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
