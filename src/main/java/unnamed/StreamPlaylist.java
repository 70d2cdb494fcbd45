package unnamed;

import java.util.List;

/**
 * A channel's live master playlist as read: the channel, the playlist address, its qualities,
 * those withheld from this viewer, the server clock's offset in seconds (null when the answer
 * was too slow to tell) and the playlist text.
 */
public final class StreamPlaylist {
    public final String channel;
    public final String url;
    public final List<StreamVariant> variants;
    public final List<RestrictedMedia> restrictions;
    public final Double serverClockOffset;
    public final String content;

    public StreamPlaylist(String channel, String url, List<StreamVariant> variants,
            List<RestrictedMedia> restrictions, Double serverClockOffset, String content) {
        this.channel = channel;
        this.url = url;
        this.variants = variants;
        this.restrictions = restrictions;
        this.serverClockOffset = serverClockOffset;
        this.content = content;
    }
}
