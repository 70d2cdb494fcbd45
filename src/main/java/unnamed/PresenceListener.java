package unnamed;

/**
 * Who waits for a user's presence (known, online, last seen) from the badge server.
 */
public interface PresenceListener {
    void onPresence(UserPresence presence);
}
