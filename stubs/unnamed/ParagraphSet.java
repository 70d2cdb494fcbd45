// Stand-in for the Compose text toolkit's MultiParagraph with the vertical line queries: the lines
// are MultiParagraph's (split at '\n') and each is lineHeight px high, as nothing is measured here.
package unnamed;

public final class ParagraphSet extends MultiParagraph {
    public final float lineHeight;
    public final int lineCount;

    public ParagraphSet(String text, float lineHeight) {
        super(text);
        this.lineHeight = lineHeight;
        this.lineCount = lineCount();
    }

    /** The top of line, from the text's top. */
    public float lineTop(int line) {
        return line * lineHeight;
    }

    /** The line at vertical position y; above the text the first, below it the last. */
    public int lineForVertical(float y) {
        int line = (int) Math.floor(y / lineHeight);
        return Math.max(0, Math.min(lineCount - 1, line));
    }

    /** The line's end; visibleEnd leaves out its line break. */
    public int lineEnd(int line, boolean visibleEnd) {
        if (visibleEnd || line + 1 >= starts.length) {
            return lineEnd(line);
        }
        return starts[line + 1];
    }

    /** The cursor's rectangle at offset: its line's top and bottom; no widths are measured here, so x is 0. */
    public Bounds cursorRect(int offset) {
        int line = lineForOffset(offset);
        return new Bounds(0.0f, lineTop(line), 0.0f, lineTop(line) + lineHeight);
    }
}
