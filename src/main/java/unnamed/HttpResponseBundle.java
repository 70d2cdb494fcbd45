package unnamed;

import java.util.Map;

/**
 * A channel's emotes as one ready bundle (per provider, null where the bundle has none) with its
 * 7TV set info, which EmoteCache serves on a channel's first load before refreshing in full.
 */
public final class HttpResponseBundle {
    public final Map<String, Emote> seventv;
    public final Map<String, Emote> bttv;
    public final Map<String, Emote> ffz;
    public final EmoteSetInfo setInfo;

    public HttpResponseBundle(Map<String, Emote> seventv, Map<String, Emote> bttv, Map<String, Emote> ffz, EmoteSetInfo setInfo) {
        this.seventv = seventv;
        this.bttv = bttv;
        this.ffz = ffz;
        this.setInfo = setInfo;
    }
}
