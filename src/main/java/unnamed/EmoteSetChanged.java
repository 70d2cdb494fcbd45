package unnamed;

/** The channel switched to another emote set, named setName. */
public final class EmoteSetChanged extends EmoteSetChange {
    public final String setName;

    public EmoteSetChanged(String setName) {
        this.setName = setName;
    }
}
