package unnamed;

import java.util.Set;

/**
 * One mass-ban report ("mban"): the banned user, who banned and why, how many rooms the moderator
 * reported it for (the largest count seen), the rooms it came from and when it first arrived.
 */
public final class ModerationEntry {
    public final String id;
    public final String userId;
    public final String login;
    public final String displayName;
    public final String moderatorName;
    public final String moderatorId;
    public final String reason;
    public final int count;
    public final Set rooms;
    public final long timestamp;

    public ModerationEntry(String id, String userId, String login, String displayName, String moderatorName,
            String moderatorId, String reason, int count, Set rooms, long timestamp) {
        this.id = id;
        this.userId = userId;
        this.login = login;
        this.displayName = displayName;
        this.moderatorName = moderatorName;
        this.moderatorId = moderatorId;
        this.reason = reason;
        this.count = count;
        this.rooms = rooms;
        this.timestamp = timestamp;
    }
}
