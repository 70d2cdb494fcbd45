// Stand-in for Media3's MediaItem under its renamed name: what a player plays, by id and address,
// and the clip of it that is played.
package unnamed;

import android.net.Uri;

public final class MediaEntry {
    public final String mediaId;
    public final Uri uri;
    public final String mimeType;
    // The item's clip; an item made here is never clipped.
    public final ClippingConfig configuration;

    public MediaEntry(String mediaId, Uri uri, String mimeType) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.mimeType = mimeType;
        this.configuration = ClippingConfig.UNSET;
    }

    // Media3's MediaItem.fromUri: the address doubles as the id.
    public static MediaEntry fromUri(String uri) {
        return new MediaEntry(uri, Uri.parse(uri), null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaEntry)) return false;
        MediaEntry that = (MediaEntry) other;
        return java.util.Objects.equals(mediaId, that.mediaId) && java.util.Objects.equals(uri, that.uri)
                && java.util.Objects.equals(mimeType, that.mimeType) && configuration.equals(that.configuration);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mediaId, uri, mimeType, configuration);
    }
}
