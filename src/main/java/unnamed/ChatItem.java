package unnamed;

/**
 * One entry of a chat list with its flag bits (by bit index), which the chat filters test. reset
 * clears them all.
 */
public final class ChatItem {
    public long flags;

    public final boolean hasFlag(int index) {
        return (this.flags & (1L << index)) != 0;
    }

    public final void reset() {
        this.flags = 0;
    }
}
