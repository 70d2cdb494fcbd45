// Stand-in for the Compose toolkit's TextStyle under its obfuscated name; TextStyle is the one class
// behind it.
package unnamed;

public interface ra4 {
    /**
     * TextStyle.copy$default as the compiled code calls it: color, fontSize, letterSpacing,
     * fontWeight, shadow, textAlign and lineHeight, each kept from style where its bit of mask is set
     * (bits 0, 1, 7, 2, 13, 15 and 17, the places of those parameters in copy).
     */
    static TextStyle a(ra4 style, long color, long fontSize, long letterSpacing, Object fontWeight, Object shadow,
            int textAlign, long lineHeight, int mask) {
        TextStyle base = (TextStyle) style;
        return new TextStyle((mask & 1) != 0 ? base.color : color, (mask & 2) != 0 ? base.fontSize : fontSize,
                (mask & 4) != 0 || !(fontWeight instanceof Number) ? base.fontWeight : ((Number) fontWeight).intValue(),
                (mask & 0x80) != 0 ? base.letterSpacing : letterSpacing, (mask & 0x2000) != 0 ? base.shadow : shadow,
                (mask & 0x8000) != 0 ? base.textAlign : textAlign, (mask & 0x20000) != 0 ? base.lineHeight : lineHeight);
    }
}
