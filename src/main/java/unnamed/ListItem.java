package unnamed;

/** One row of a reorderable list; rows are told apart by their key while they are dragged. */
public final class ListItem {
    public final String key;

    public ListItem(String key) {
        this.key = key;
    }
}
