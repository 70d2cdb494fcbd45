package unnamed;

// A chat message from a user the channel marks as suspicious (channel.suspicious_user.message).
public final class SuspiciousUserMessage {
    /** The message's id (a random one when the event had none). */
    public final String a;
    /** The user's id. */
    public final String b;
    /** The user's login. */
    public final String c;
    /** The user's display name. */
    public final String d;
    /** The message text. */
    public final String e;
    /** Why the user is watched: ban evader, banned elsewhere, restricted, monitored. */
    public final String f;
    /** When it arrived (epoch millis). */
    public final long g;

    public SuspiciousUserMessage(String id, String userId, String login, String displayName, String text, String label, long receivedAt) {
        this.a = id;
        this.b = userId;
        this.c = login;
        this.d = displayName;
        this.e = text;
        this.f = label;
        this.g = receivedAt;
    }
}
