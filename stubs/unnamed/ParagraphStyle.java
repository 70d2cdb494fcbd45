// Stand-in for the Compose text toolkit's ParagraphStyle with its parts as values (alignment,
// direction, line height, indent, line break, hyphens, motion, word break, line height style).
package unnamed;

public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    public final long indentSize;
    public final TextIndentValue textIndent;
    public final LineBreakValue lineBreak;
    public final Hyphens hyphens;
    public final int textMotion;
    public final int wordBreak;
    public final TextLayoutValue textLayout;

    public ParagraphStyle(int textAlign, int textDirection, long indentSize, TextIndentValue textIndent,
            LineBreakValue lineBreak, Hyphens hyphens, int textMotion, int wordBreak, TextLayoutValue textLayout) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.indentSize = indentSize;
        this.textIndent = textIndent;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        this.wordBreak = wordBreak;
        this.textLayout = textLayout;
    }
}
