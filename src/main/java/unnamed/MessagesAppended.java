package unnamed;

/**
 * Told to a room's listeners after messages were added: how many were added and how many old
 * ones fell off the front, so that scroll positions can be shifted.
 */
public final class MessagesAppended {
    public final int count;
    public final int excess;

    public MessagesAppended(int count, int excess) {
        this.count = count;
        this.excess = excess;
    }
}
