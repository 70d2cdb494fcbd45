// Stand-in for the Compose text toolkit's FontFamily.Resolver.resolve: a family, style, weight and
// synthesis resolved to a typeface.
package unnamed;

public interface ParagraphFactory {
    TextParagraph resolve(FontFamilyRef fontFamily, Object fontStyle, int fontWeight, int fontSynthesis);
}
