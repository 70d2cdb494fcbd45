package unnamed;

/** What a feed row's tap does: open is handed the row's entry. */
public final class FeedActions {
    public final Callback open;

    public FeedActions(Callback open) {
        this.open = open;
    }
}
