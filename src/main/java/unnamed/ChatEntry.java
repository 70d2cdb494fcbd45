package unnamed;

/**
 * One cell of a laid-out chat list: its row, its column and what it shows.
 */
public final class ChatEntry {
    public final int row;
    public final int column;
    public final Object payload;

    public ChatEntry(int row, int column, Object payload) {
        this.row = row;
        this.column = column;
        this.payload = payload;
    }
}
