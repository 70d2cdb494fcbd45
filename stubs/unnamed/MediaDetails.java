// Stand-in for Media3's MediaMetadata under its renamed name: the title and artist shown for an
// item or a playlist.
package unnamed;

public final class MediaDetails {
    public final CharSequence title;
    public final CharSequence artist;

    public MediaDetails(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
