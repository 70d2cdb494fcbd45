package unnamed;

// A banned user's request to be unbanned (channel.unban_request.create, or the REST list).
public final class UnbanRequest {
    /** The request's id; resolving goes by it. */
    public final String a;
    /** The user's id. */
    public final String b;
    /** The user's login. */
    public final String c;
    /** The user's display name. */
    public final String d;
    /** What the user wrote. */
    public final String e;
    /** When it was created (epoch millis), null when the event had no time. */
    public final Long f;

    public UnbanRequest(String id, String userId, String login, String displayName, String text, Long createdAt) {
        this.a = id;
        this.b = userId;
        this.c = login;
        this.d = displayName;
        this.e = text;
        this.f = createdAt;
    }
}
