package unnamed;

/** The user a moderation sheet acts on: id (a), login (b) and display name (c). */
public final class RequestData {
    public final String a;
    public final String b;
    public final String c;

    public RequestData(String id, String login, String displayName) {
        this.a = id;
        this.b = login;
        this.c = displayName;
    }
}
