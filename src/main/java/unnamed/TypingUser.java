package unnamed;

/** Someone typing in a room, as the typing roster lists them: their login and the name shown. */
public final class TypingUser {
    public final String login;
    public final String displayName;

    public TypingUser(String login, String displayName) {
        this.login = login;
        this.displayName = displayName;
    }
}
