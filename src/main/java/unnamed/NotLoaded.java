package unnamed;

/** A user's shared bans are being fetched: set before each lookup, the card shows loading. */
public final class NotLoaded extends ResultBase {
    public static final NotLoaded INSTANCE = new NotLoaded();

    private NotLoaded() {
    }
}
