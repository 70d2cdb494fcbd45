// Stand-in for a renamed base class of the Compose toolkit under which the obfuscator merged several
// small holders and helpers (the long holder here; emoji and lookahead helpers elsewhere add their
// static members). It has no state of its own.
package unnamed;

public abstract class RenderFlags {
    /** The emoji support when it has loaded (emoji2's EmojiCompat.get() once LOAD_STATE_SUCCEEDED), else null. */
    public static Segmenter getEmojiCompatInstance() {
        if (!EmojiSupport.isConfigured()) {
            return null;
        }
        EmojiSupport support = EmojiSupport.get();
        return support.loadState() == 1 ? support : null;
    }

    /** The offset after the character cluster at offset, or -1 at the text's end. */
    public static int nextCharacterBoundary(String text, int offset) {
        java.text.BreakIterator chars = java.text.BreakIterator.getCharacterInstance();
        chars.setText(text);
        int next = chars.following(Math.min(offset, text.length()));
        return next == java.text.BreakIterator.DONE ? -1 : next;
    }

    /** Whether the layout node lies in a lookahead scope. */
    public static boolean isInLookaheadScope(PlacedLayoutNode node) {
        return node.inLookaheadScope;
    }
}
