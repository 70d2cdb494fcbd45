package unnamed;

/**
 * One entry an Owner shows: its content, composed by the owner while the entry is in its manager.
 */
public final class Entry {
    public final Object content;

    public Entry(Object content) {
        this.content = content;
    }
}
