package unnamed;

/** State shared between background jobs: the token the last one left behind. */
public final class SharedState {
    public static Token token;
    private static final SharedState shared = new SharedState();

    public static SharedState instance() {
        return shared;
    }

    /** The signed-in account as a key (its uid); null when no account is signed in. */
    public KeyHolder currentEntry() {
        Account account = AccountManager.Companion.getShared().findCurrentAccount();
        return account != null ? new KeyHolder(account.getUid()) : null;
    }
}
