package unnamed;

/** A channel the signed-in user moderates (or their own, marked isSelf): its id, login and name. */
public final class ModeratedChannelEntry {
    public final String id;
    public final String login;
    public final String displayName;
    public final boolean isSelf;

    public ModeratedChannelEntry(String id, String login, String displayName, boolean isSelf) {
        this.id = id;
        this.login = login;
        this.displayName = displayName;
        this.isSelf = isSelf;
    }
}
