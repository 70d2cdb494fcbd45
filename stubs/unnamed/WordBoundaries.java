// Stand-in for the Compose text toolkit's WordBoundary: where the word around an offset starts and
// ends, by the platform's word break iterator.
package unnamed;

import java.text.BreakIterator;

public final class WordBoundaries {
    private WordBoundaries() {
    }

    /** The start of the word at offset (offset itself when it is not inside a word). */
    public static int startOf(String text, int offset) {
        BreakIterator words = iterator(text);
        int at = clamp(text, offset);
        if (words.isBoundary(at)) {
            return at;
        }
        int start = words.preceding(at);
        return start == BreakIterator.DONE ? 0 : start;
    }

    /** The end of the word at offset (offset itself when it is not inside a word). */
    public static int endOf(String text, int offset) {
        BreakIterator words = iterator(text);
        int at = clamp(text, offset);
        if (at == text.length()) {
            return at;
        }
        int end = words.following(at);
        return end == BreakIterator.DONE ? text.length() : end;
    }

    private static BreakIterator iterator(String text) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        return words;
    }

    private static int clamp(String text, int offset) {
        return Math.max(0, Math.min(offset, text.length()));
    }
}
