package unnamed;

/** The ban an unban request is about: why the user was banned, and by whom. */
public final class uk2 {
    public final String reason;
    public final String moderator;

    public uk2(String reason, String moderator) {
        this.reason = reason;
        this.moderator = moderator;
    }
}
