// Stand-in for the Compose text toolkit's TextLayoutResult as accessibility paging reads it: the
// text's lines (ParagraphSet) and each paragraph's direction (java.text.Bidi).
package unnamed;

import java.text.Bidi;

public final class TextLayout {
    public final String text;
    public final ParagraphSet paragraphs;

    public TextLayout(String text, ParagraphSet paragraphs) {
        this.text = text;
        this.paragraphs = paragraphs;
    }

    public int lineStart(int line) {
        return paragraphs.lineStart(line);
    }

    /** The base direction of the paragraph (line) holding offset. */
    public TextDirection paragraphDirection(int offset) {
        int line = paragraphs.lineForOffset(offset);
        String paragraph = text.substring(paragraphs.lineStart(line), paragraphs.lineEnd(line));
        if (paragraph.isEmpty()) {
            return TextDirection.Ltr;
        }
        Bidi bidi = new Bidi(paragraph, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        return bidi.baseIsLeftToRight() ? TextDirection.Ltr : TextDirection.Rtl;
    }
}
