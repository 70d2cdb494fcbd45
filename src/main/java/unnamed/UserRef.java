package unnamed;

/**
 * A user picked in a list, known by login; the selection sets hold logins.
 */
public final class UserRef {
    public final String login;

    public UserRef(String login) {
        this.login = login;
    }
}
