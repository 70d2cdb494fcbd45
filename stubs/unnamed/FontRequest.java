// Stand-in for the Compose text toolkit's TypefaceRequest: the family, weight, style and synthesis a typeface is resolved for.
package unnamed;

public final class FontRequest {
    /** The font family; null asks for the platform default. */
    public final Object fontFamily;
    public final TextWeight weight;
    /** 0 normal, 1 italic. */
    public final int style;
    public final int synthesis;

    public FontRequest(Object fontFamily, TextWeight weight, int style, int synthesis) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
