package unnamed;

/** An event about a list item, carrying what it is about. */
public final class ItemEvent {
    public final Object payload;

    public ItemEvent(Object payload) {
        this.payload = payload;
    }
}
