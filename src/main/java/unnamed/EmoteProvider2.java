package unnamed;

/**
 * Where an emote comes from. Constant names are lowercase like EmoteProvider's, so name() gives
 * the spelling the picker and the caches use.
 */
public enum EmoteProvider2 {
    seventv("7TV"), bttv("BTTV"), ffz("FFZ"), twitch("Twitch");

    /** The provider's name as the emote card shows it. */
    public final String displayName;

    EmoteProvider2(String displayName) {
        this.displayName = displayName;
    }

    /** The key part the picker's section ids use ("ch:bttv"). */
    public String getId() {
        return name();
    }
}
