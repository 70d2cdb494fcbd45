package unnamed;

/** Owns the channel its screen's events are sent into. */
public final class EventChannelOwner {
    public final qv channel;

    public EventChannelOwner(qv channel) {
        this.channel = channel;
    }
}
