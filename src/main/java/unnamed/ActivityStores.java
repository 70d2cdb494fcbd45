package unnamed;

/** Holds the one record of who was active in which chat room. */
public final class ActivityStores {
    private static final UserActivity ACTIVITY = new UserActivity();

    private ActivityStores() {
    }

    public static UserActivity get() {
        return ACTIVITY;
    }
}
