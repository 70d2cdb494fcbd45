package unnamed;

import java.util.Set;

/** A raid announcement as received: the raided room, its channel login and the raiders it names. */
public final class RaidEvent {
    public final String roomId;
    public final String targetLogin;
    public final Set<String> raiders;

    public RaidEvent(String roomId, String targetLogin, Set<String> raiders) {
        this.roomId = roomId;
        this.targetLogin = targetLogin;
        this.raiders = raiders;
    }
}
