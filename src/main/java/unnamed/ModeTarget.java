package unnamed;

import java.util.Set;

/** A change that applies to the users of one channel, named by the channel's id or login. */
public final class ModeTarget {
    public final String id;
    public final String login;
    public final Set<String> users;

    public ModeTarget(String id, String login, Set<String> users) {
        this.id = id;
        this.login = login;
        this.users = users;
    }
}
