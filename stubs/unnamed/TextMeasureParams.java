// Stand-in for the Compose text toolkit's FontFamily.Resolver as text layout takes it: what turns a
// font request into a typeface (see ParagraphFactory).
package unnamed;

public interface TextMeasureParams extends ParagraphFactory {
}
