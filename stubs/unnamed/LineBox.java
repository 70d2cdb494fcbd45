// Stand-in for the Compose text toolkit's ParagraphInfo: where one paragraph of a multi-paragraph text sits (its character, line and y ranges).
package unnamed;

public final class LineBox {
    public final Text text;
    /** Character range [start, end) of the whole text this paragraph holds. */
    public final int start;
    public final int end;
    /** Line range [startLine, endLine) of the whole text. */
    public final int startLine;
    public final int endLine;
    /** y range [top, bottom) of the whole text. */
    public final float top;
    public final float bottom;

    public LineBox(Text text, int start, int end, int startLine, int endLine, float top, float bottom) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.startLine = startLine;
        this.endLine = endLine;
        this.top = top;
        this.bottom = bottom;
    }

    /** A whole-text offset as an offset in this paragraph, clamped to it. */
    public int toLocalIndex(int index) {
        return Math.min(Math.max(index, start), end) - start;
    }
}
