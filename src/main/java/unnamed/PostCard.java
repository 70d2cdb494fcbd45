package unnamed;

import java.util.ArrayList;

/** A post of the eblo.id host as a link card shows it. */
public final class PostCard {
    public final String type;
    public final String source;
    public final String text;
    public final String authorName;
    public final String heading;
    public final int views;
    public final long date;
    public final int mediaCount;
    public final boolean sensitive;
    public final ArrayList<MediaItem> media;

    public PostCard(String type, String source, String text, String authorName, String heading, int views, long date,
            int mediaCount, boolean sensitive, ArrayList<MediaItem> media) {
        this.type = type;
        this.source = source;
        this.text = text;
        this.authorName = authorName;
        this.heading = heading;
        this.views = views;
        this.date = date;
        this.mediaCount = mediaCount;
        this.sensitive = sensitive;
        this.media = media;
    }

    public String author() {
        return this.authorName;
    }

    /** The post's title, or null when it has none. */
    public String title() {
        return this.heading == null || this.heading.length() == 0 ? null : this.heading;
    }

    /** The first media item's thumbnail (or the item itself), or null for a post without media. */
    public String previewUrl() {
        MediaItem first = ListUtils.firstOrNull(this.media);
        if (first == null) {
            return null;
        }
        return first.thumbUrl != null ? first.thumbUrl : first.url;
    }
}
