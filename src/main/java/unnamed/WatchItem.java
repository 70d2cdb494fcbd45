package unnamed;

/**
 * One channel in the editable chat list: its name, and the flag that says which of the store's two
 * lists it goes back to when the edit is saved (addedBySelf: the self-added list).
 */
public final class WatchItem {
    public final String name;
    public final boolean addedBySelf;

    public WatchItem(String name, boolean addedBySelf) {
        this.name = name;
        this.addedBySelf = addedBySelf;
    }
}
