// Stand-in for the Compose toolkit's TextStyle.copy$default under a readable renamed holder; ra4.a
// does the copy.
package unnamed;

public final class TypeStyle {
    private TypeStyle() {
    }

    public static TextStyle copyWith(ra4 style, long color, long fontSize, long letterSpacing, Object fontWeight,
            Object shadow, int textAlign, long lineHeight, int mask) {
        return ra4.a(style, color, fontSize, letterSpacing, fontWeight, shadow, textAlign, lineHeight, mask);
    }
}
