/*
 * Copies a Clip into a link card's fields, filling in missing values: the login stands in for a
 * null display name, and a null title, curator or creation time becomes empty or 0.
 */
package unnamed;

/** A clip as a link card shows it, taken from the clip's details. */
public final class ClipCard {
    public final String channel;
    public final String title;
    public final String author;
    public final int views;
    public final long date;
    public final String previewUrl;
    public final int duration;
    public final String name;

    public ClipCard(Clip clip) {
        this.channel = clip.displayName != null ? clip.displayName : clip.login;
        this.title = clip.title != null ? clip.title : "";
        this.author = clip.curator != null ? clip.curator : "";
        this.views = clip.views;
        this.date = clip.created != null ? clip.created : 0L;
        this.previewUrl = clip.thumbnail;
        this.duration = clip.durationSeconds;
        // Runs after title is set, so a null clip title, already turned into an empty string, also
        // falls back to the slug.
        this.name = this.title.length() != 0 ? this.title : clip.slug;
    }
}
