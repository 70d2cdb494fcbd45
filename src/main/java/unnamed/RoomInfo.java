package unnamed;

import java.util.Map;

/**
 * A shared chat's source room as its messages show it: the avatar put before the sender and the
 * room's own badges ("setID/version" to BadgeSet) and emotes, read in place of the channel's.
 */
public final class RoomInfo {
    public final String avatarUrl;
    public final Map badges;
    public final Map emotes;

    public RoomInfo(String avatarUrl, Map badges, Map emotes) {
        this.avatarUrl = avatarUrl;
        this.badges = badges;
        this.emotes = emotes;
    }
}
