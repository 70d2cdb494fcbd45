// Stand-in for Media3's TtmlStyle: a subtitle style whose unset attributes are taken from the
// styles merged into it (TtmlStyle.chain).
package unnamed;

public final class ChatStyle {
    public static final int UNSPECIFIED = -1;

    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int linethrough = UNSPECIFIED;
    public int underline = UNSPECIFIED;
    public int bold = UNSPECIFIED;
    public int italic = UNSPECIFIED;
    public int fontSizeUnit = UNSPECIFIED;
    public float fontSize;

    /** Copies each attribute of other that this style leaves unset (a null other changes nothing). */
    public ChatStyle merge(ChatStyle other) {
        if (other != null) {
            if (!hasFontColor && other.hasFontColor) {
                fontColor = other.fontColor;
                hasFontColor = true;
            }
            if (bold == UNSPECIFIED) {
                bold = other.bold;
            }
            if (italic == UNSPECIFIED) {
                italic = other.italic;
            }
            if (fontFamily == null && other.fontFamily != null) {
                fontFamily = other.fontFamily;
            }
            if (linethrough == UNSPECIFIED) {
                linethrough = other.linethrough;
            }
            if (underline == UNSPECIFIED) {
                underline = other.underline;
            }
            if (fontSizeUnit == UNSPECIFIED) {
                fontSizeUnit = other.fontSizeUnit;
                fontSize = other.fontSize;
            }
            if (!hasBackgroundColor && other.hasBackgroundColor) {
                backgroundColor = other.backgroundColor;
                hasBackgroundColor = true;
            }
        }
        return this;
    }
}
