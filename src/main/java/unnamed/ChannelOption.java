package unnamed;

/** A channel the ban sheet offers: its id (a) and display name (b). */
public final class ChannelOption extends UserRef {
    public final String a;
    public final String b;

    public ChannelOption(String id, String displayName) {
        super(id);
        this.a = id;
        this.b = displayName;
    }
}
