package unnamed;

/**
 * One entry of a reorderable list: its key and whether it is flagged (kept after the unflagged
 * ones when the list is reordered).
 */
public final class ToggleEntry {
    public final Object key;
    public final boolean flagged;

    public ToggleEntry(Object key, boolean flagged) {
        this.key = key;
        this.flagged = flagged;
    }
}
