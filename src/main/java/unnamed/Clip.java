package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * A clip as a chat link preview shows it. formats pairs each quality label with its playable
 * address, sorted by label.
 */
public final class Clip {
    public final String slug;
    public final String title;
    public final String login;
    public final String displayName;
    public final String game;
    public final String curator;
    public final String avatar;
    public final String thumbnail;
    public final int views;
    public final int durationSeconds;
    public final Long created;
    public final String videoId;
    public final Integer videoOffsetSeconds;
    public final List<Pair<String, String>> formats;

    public Clip(String slug, String title, String login, String displayName, String game, String curator,
                String avatar, String thumbnail, int views, int durationSeconds, Long created, String videoId,
                Integer videoOffsetSeconds, List<Pair<String, String>> formats) {
        this.slug = slug;
        this.title = title;
        this.login = login;
        this.displayName = displayName;
        this.game = game;
        this.curator = curator;
        this.avatar = avatar;
        this.thumbnail = thumbnail;
        this.views = views;
        this.durationSeconds = durationSeconds;
        this.created = created;
        this.videoId = videoId;
        this.videoOffsetSeconds = videoOffsetSeconds;
        this.formats = formats;
    }
    // The clip as the clip player's loader (PageFetcher) reads it: the playable formats, and where
    // its comments replay from (the VOD, the offset in it, the length, the channel).
    public List<Pair<String, String>> getItems() {
        return formats;
    }

    public String getNextToken() {
        return videoId;
    }

    public Integer getNextId() {
        return videoOffsetSeconds;
    }

    public int getOffset() {
        return durationSeconds;
    }

    public String getLabel() {
        return login;
    }
}
