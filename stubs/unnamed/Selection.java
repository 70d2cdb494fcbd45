// Stand-in for the Compose foundation's prepared text-field selection: the text (an AnnotatedString
// as the semantics keep it), the selection range (a packed TextRange, end in the low 32 bits) and
// the boundary finders a caret move asks for, each an offset or null when there is none.
package unnamed;

import java.text.BreakIterator;

public final class Selection {
    public final RichText source;
    public final long range;

    public Selection(RichText source, long range) {
        this.source = source;
        this.range = range;
    }

    private int offset() {
        return (int) (range & 0xffffffffL);
    }

    /** The start of the line the caret is on; null when the caret already is there. */
    public Integer findStart() {
        int start = source.text.lastIndexOf('\n', offset() - 1) + 1;
        return start < offset() ? start : null;
    }

    /** The end of the line the caret is on; null when the caret already is there. */
    public Integer findEnd() {
        int end = source.text.indexOf('\n', offset());
        if (end < 0) {
            end = source.text.length();
        }
        return end > offset() ? end : null;
    }

    /** The start of the word before the caret; null at the text's start. */
    public Integer findPrevious() {
        if (offset() <= 0) {
            return null;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(source.text);
        int at = words.preceding(offset());
        return at == BreakIterator.DONE ? null : at;
    }

    /** The end of the word after the caret; null at the text's end. */
    public Integer findNext() {
        if (offset() >= source.text.length()) {
            return null;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(source.text);
        int at = words.following(offset());
        return at == BreakIterator.DONE ? null : at;
    }
}
