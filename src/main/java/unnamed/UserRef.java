package unnamed;

/**
 * An entry picked in a list, known by its key (login); the selection sets hold these keys. The ban
 * sheet's channels (ChannelOption) are such entries, keyed by channel id.
 */
public class UserRef {
    public final String login;

    public UserRef(String login) {
        this.login = login;
    }
}
