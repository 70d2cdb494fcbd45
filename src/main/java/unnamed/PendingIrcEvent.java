package unnamed;

/** A server line that arrived while the history was loading. */
public final class PendingIrcEvent extends PendingEvent {
    public final IrcMessage message;

    public PendingIrcEvent(IrcMessage message) {
        this.message = message;
    }
}
