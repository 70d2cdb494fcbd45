package unnamed;

/**
 * An entry as SwitchComparator's ranked order sorts it: flagged entries go last, then those ranked
 * by id come first (higher rank first), the rest by sortKey.
 */
public final class Item {
    public final boolean flag;
    public final Object id;
    public final String sortKey;

    public Item(boolean flag, Object id, String sortKey) {
        this.flag = flag;
        this.id = id;
        this.sortKey = sortKey;
    }
}
