// Stand-in for the Compose text toolkit's SpanStyle as a typeface run reads it: the family, weight,
// style and synthesis of a stretch of text (null where the run leaves them unset).
package unnamed;

public final class TextStyleRun {
    public final FontSpec family;
    public final FontStyle weight;
    public final StyleSpec style;
    public final SynthesisSpec synthesis;

    public TextStyleRun(FontSpec family, FontStyle weight, StyleSpec style, SynthesisSpec synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
