package unnamed;

/** A channel the ban sheet offers: its id (a) and display name (b). */
public final class ChannelOption {
    public final String a;
    public final String b;

    public ChannelOption(String id, String displayName) {
        this.a = id;
        this.b = displayName;
    }
}
