package unnamed;

/**
 * What a shared-ban notice carries so that its join action can act: the banned user, the moderator
 * who banned, the reason and the room the ban came from.
 */
public final class MassBanInfo {
    public final String userId;
    public final String login;
    public final String target;
    public final String reason;
    public final String room;

    public MassBanInfo(String userId, String login, String target, String reason, String room) {
        this.userId = userId;
        this.login = login;
        this.target = target;
        this.reason = reason;
        this.room = room;
    }

    @Override
    public String toString() {
        return "MassBanInfo(userId=" + userId + ", login=" + login + ", target=" + target + ", reason=" + reason
                + ", room=" + room + ")";
    }
}
