package unnamed;

// One entry of a channel's moderation log (channel.moderate): who did what to whom, and when.
public final class ModerationAction {
    /** When it was received (epoch millis). */
    public final long time;
    public final String channelId;
    public final String moderatorLogin;
    public final String moderatorName;
    /** The action's label (localized for the known ones, else the raw action name). */
    public final String action;
    public final String targetName;
    public final String targetLogin;
    public final String targetId;

    public ModerationAction(long time, String channelId, String moderatorLogin, String moderatorName, String action, String targetName, String targetLogin, String targetId) {
        this.time = time;
        this.channelId = channelId;
        this.moderatorLogin = moderatorLogin;
        this.moderatorName = moderatorName;
        this.action = action;
        this.targetName = targetName;
        this.targetLogin = targetLogin;
        this.targetId = targetId;
    }
}
