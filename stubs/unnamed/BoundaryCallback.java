// Stand-in for emoji2's EmojiProcessor.EmojiProcessLookupCallback under the name its callers give
// it: finds the emoji that holds an offset and keeps where it starts and ends (-1 when none does).
package unnamed;

public final class BoundaryCallback {
    public final int offset;
    public int start = -1;
    public int end = -1;

    public BoundaryCallback(int offset) {
        this.offset = offset;
    }

    /** Keeps the emoji when it holds the offset; false stops the walk once it is found. */
    public boolean handleEmoji(CharSequence text, int from, int to) {
        if (from <= offset && offset < to) {
            start = from;
            end = to;
            return false;
        }
        return to <= offset;
    }
}
