package unnamed;

/**
 * The account the chat connection is signed in as, which can differ from the app's current
 * account while the chat still runs under an earlier login.
 */
public final class GuestAccount {
    private static final GuestAccount INSTANCE = new GuestAccount();

    public static GuestAccount getInstance() {
        return INSTANCE;
    }

    /** The chat's login, or null while it reads anonymously. */
    public final String login() {
        return ChatController.getInstance().getUsername();
    }
}
