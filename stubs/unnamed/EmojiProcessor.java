// Stand-in for emoji2's EmojiProcessor: walks a window of the text for emoji and hands each one
// found to a callback. Without the font's emoji tables, an emoji here is a character cluster of
// more than one char holding a symbol (pictographs, flags, sequences joined with U+200D).
package unnamed;

import java.text.BreakIterator;

public final class EmojiProcessor {
    /** The loaded metadata the emoji are looked up in. */
    public final EmojiMetadata metadata;

    public EmojiProcessor(EmojiMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Hands the emoji between start and end to callback, at most maxEmojiCount of them, until the
     * callback asks to stop; returns the callback. processAll is kept for the callers' shape.
     */
    public BoundaryCallback process(CharSequence text, int start, int end, int maxEmojiCount, boolean processAll, BoundaryCallback callback) {
        BreakIterator clusters = BreakIterator.getCharacterInstance();
        clusters.setText(text.subSequence(start, end).toString());
        int count = 0;
        int from = clusters.first();
        for (int to = clusters.next(); to != BreakIterator.DONE && count < maxEmojiCount; from = to, to = clusters.next()) {
            if (isEmoji(text, start + from, start + to)) {
                count++;
                if (!callback.handleEmoji(text, start + from, start + to)) {
                    break;
                }
            }
        }
        return callback;
    }

    private static boolean isEmoji(CharSequence text, int from, int to) {
        if (to - from < 2) {
            return false;
        }
        for (int i = from; i < to; ) {
            int codePoint = Character.codePointAt(text, i);
            if (Character.getType(codePoint) == Character.OTHER_SYMBOL || Character.isHighSurrogate(text.charAt(i))) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }
}
