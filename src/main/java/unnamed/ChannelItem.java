package unnamed;

/** A channel in the live lists: its name and the category (game) it streams. */
public final class ChannelItem {
    public final String name;
    public final ChannelGame game;

    public ChannelItem(String name, ChannelGame game) {
        this.name = name;
        this.game = game;
    }
}
