package unnamed;

/**
 * Where an emote comes from. Constant names are lowercase like EmoteProvider's, so name() gives
 * the spelling the picker and the caches use.
 */
public enum EmoteProvider2 {
    seventv, bttv, ffz, twitch;

    /** The key part the picker's section ids use ("ch:bttv"). */
    public String getId() {
        return name();
    }
}
