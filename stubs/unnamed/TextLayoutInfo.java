// Stand-in for the Compose text toolkit's TextLayoutResult as text selection reads it: the laid-out
// text's lines, its word boundaries, its size and the direction of its paragraphs and bidi runs
// (java.text.Bidi).
package unnamed;

import java.text.Bidi;

public final class TextLayoutInfo {
    public final String text;
    public final MultiParagraph paragraphs;

    public TextLayoutInfo(String text) {
        this.text = text;
        this.paragraphs = new MultiParagraph(text);
    }

    /**
     * The word around offset, packed as a TextRange (start high, end low). Letters and digits make
     * words; an offset between two non-word characters gives an empty range there.
     */
    public final long getWordBoundary(int offset) {
        int start = offset;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        int end = offset;
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** Rtl where the bidi level at offset is odd; the text's end reads its last character. */
    public final LayoutDirection getBidiRunDirection(int offset) {
        if (text.isEmpty()) {
            return LayoutDirection.Ltr;
        }
        Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        int at = Math.min(offset, text.length() - 1);
        return (bidi.getLevelAt(at) & 1) != 0 ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    /** Rtl where the paragraph (line) holding offset starts right-to-left. */
    public final LayoutDirection directionAt(int offset) {
        int line = paragraphs.lineForOffset(offset);
        String part = text.substring(paragraphs.lineStart(line), paragraphs.lineEnd(line));
        Bidi bidi = new Bidi(part, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        return bidi.baseIsLeftToRight() ? LayoutDirection.Ltr : LayoutDirection.Rtl;
    }

    /** Width of the widest paragraph and height of all, packed as an IntSize (width high). */
    public final long getSize() {
        float width = 0f;
        float height = 0f;
        for (LineBox info : paragraphs.getInfoList()) {
            width = Math.max(width, info.text.layout.textLayout.getLineWidth(0));
            height = info.bottom;
        }
        return ((long) (int) Math.ceil(width) << 32) | ((int) Math.ceil(height) & 0xffffffffL);
    }
}
