package unnamed;

/** A ban queued by one account for one channel; sent only while that account is signed in. */
public final class PendingBan {
    public final String ownerId;
    public final ModeratedChannelEntry channel;
    public final BanEntry entry;

    public PendingBan(String ownerId, ModeratedChannelEntry channel, BanEntry entry) {
        this.ownerId = ownerId;
        this.channel = channel;
        this.entry = entry;
    }
}
