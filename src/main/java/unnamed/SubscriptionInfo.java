package unnamed;

/**
 * What one listener of the event socket wants: an emote set to follow, a user to follow, and
 * whether its key is a channel id whose entitlements, cosmetics and emote sets are followed too.
 */
public final class SubscriptionInfo {
    public final String emoteSetId;
    public final String userId;
    public final boolean watchChannel;

    public SubscriptionInfo(String emoteSetId, String userId, boolean watchChannel) {
        this.emoteSetId = emoteSetId;
        this.userId = userId;
        this.watchChannel = watchChannel;
    }
}
