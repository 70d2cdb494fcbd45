package unnamed;

import java.util.Map;

/**
 * One channel's emotes per provider, keyed by code, with the time they were last loaded. A null
 * map means that provider has not answered yet (a failed fetch), not that it has no emotes.
 * EmoteCache replaces the maps in place when a refresh brings changes.
 */
public final class CachedChannelEmotes {
    public Map<String, Emote> seventv;
    public Map<String, Emote> bttv;
    public Map<String, Emote> ffz;
    public long updatedAt;

    public CachedChannelEmotes(Map<String, Emote> seventv, Map<String, Emote> bttv, Map<String, Emote> ffz, long updatedAt) {
        this.seventv = seventv;
        this.bttv = bttv;
        this.ffz = ffz;
        this.updatedAt = updatedAt;
    }
}
