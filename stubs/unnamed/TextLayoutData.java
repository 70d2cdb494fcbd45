// Stand-in for the Compose text toolkit's TextLayoutResult as word selection reads it: the
// laid-out text's paragraphs (MultiParagraph, lines split at '\n'; nothing is measured here).
package unnamed;

public final class TextLayoutData {
    public final MultiParagraph multiParagraph;

    public TextLayoutData(MultiParagraph multiParagraph) {
        this.multiParagraph = multiParagraph;
    }

    /** The laid-out size (width high, height low, px) as its measure sets it; 0 while unmeasured. */
    public long size;

    /** The caret at offset: a zero-width rectangle over its line, at the offset's x. */
    public Rect2 cursorRect(int offset) {
        LineBox box = multiParagraph.getInfoList().get(multiParagraph.lineForOffset(offset));
        float x = box.text.layout.textLayout.getPrimaryHorizontal(Math.min(offset - box.start, box.text.chars.length()));
        return new Rect2(x, box.top, x, box.bottom);
    }

    /** The direction of the character at offset (the last one's at the end of a line). */
    public TextDirection directionAt(int offset) {
        LineBox box = multiParagraph.getInfoList().get(multiParagraph.lineForOffset(offset));
        int local = Math.min(offset - box.start, Math.max(box.text.chars.length() - 1, 0));
        return box.text.chars.length() > 0 && box.text.layout.textLayout.isRtlCharAt(local) ? TextDirection.Rtl : TextDirection.Ltr;
    }

    public float lineLeft(int line) {
        return multiParagraph.getInfoList().get(line).text.layout.textLayout.getLineLeft(0);
    }

    public float lineRight(int line) {
        return multiParagraph.getInfoList().get(line).text.layout.textLayout.getLineRight(0);
    }
}
