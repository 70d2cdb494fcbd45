package unnamed;

/** A message made on this device (a notice, an own line) while the history was loading. */
public final class PendingLocalEvent extends PendingEvent {
    public final ChatMessage message;

    public PendingLocalEvent(ChatMessage message) {
        this.message = message;
    }
}
