// Stand-in for Media3's MediaMetadata under a renamed name: an item's title and artist for the
// session; the app's items carry none.
package unnamed;

public final class MediaMeta {
    public static final MediaMeta EMPTY = new MediaMeta(null, null);

    public final CharSequence title;
    public final CharSequence artist;

    public MediaMeta(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
