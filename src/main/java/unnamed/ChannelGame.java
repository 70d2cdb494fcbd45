package unnamed;

/** The category a channel streams, by its id and name. */
public final class ChannelGame {
    public final String id;
    public final String name;

    public ChannelGame(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
