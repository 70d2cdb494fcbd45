// Stand-in for the word BreakIterator the text toolkit walks: the boundary before or after an
// offset (-1 at either end), handed on to java.text.BreakIterator over the text.
package unnamed;

import java.text.BreakIterator;

public final class Searcher {
    public final BreakIterator iterator;

    public Searcher(CharSequence text) {
        this.iterator = BreakIterator.getWordInstance();
        this.iterator.setText(text.toString());
    }

    public int preceding(int offset) {
        int boundary = iterator.preceding(offset);
        return boundary == BreakIterator.DONE ? -1 : boundary;
    }

    public int following(int offset) {
        int boundary = iterator.following(offset);
        return boundary == BreakIterator.DONE ? -1 : boundary;
    }
}
