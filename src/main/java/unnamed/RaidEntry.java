package unnamed;

import java.util.Set;

/**
 * A raid that arrived in a room: the room's id, the raided channel, the raiding channel and its
 * shown name, when it happened (ms), and the users who came with it. Messages from those users
 * within the raid's time window get the raiding channel's avatar.
 */
public final class RaidEntry {
    public final String roomId;
    public final String targetLogin;
    public final String sourceLogin;
    public final String displayName;
    public final long timestamp;
    // Grows when another message names more raiders of the same raid.
    public final Set<String> raiders;

    public RaidEntry(String roomId, String targetLogin, String sourceLogin, String displayName, long timestamp,
            Set<String> raiders) {
        this.roomId = roomId;
        this.targetLogin = targetLogin;
        this.sourceLogin = sourceLogin;
        this.displayName = displayName;
        this.timestamp = timestamp;
        this.raiders = raiders;
    }

    @Override
    public String toString() {
        return "RaidEntry(roomId=" + roomId + ", targetLogin=" + targetLogin + ", sourceLogin=" + sourceLogin
                + ", displayName=" + displayName + ", timestamp=" + timestamp + ", raiders=" + raiders + ")";
    }
}
