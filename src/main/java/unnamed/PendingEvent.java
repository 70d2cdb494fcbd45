package unnamed;

/** A chat event held back while a room's history loads; replayed in order afterwards. */
public abstract class PendingEvent {
}
