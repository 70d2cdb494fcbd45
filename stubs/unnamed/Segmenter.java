// Stand-in for emoji2's EmojiCompat as the text field asks it: where the character cluster (an emoji
// of several chars) holding offset starts, or -1 when it cannot tell.
package unnamed;

public interface Segmenter {
    int findBoundary(CharSequence text, int offset);
}
