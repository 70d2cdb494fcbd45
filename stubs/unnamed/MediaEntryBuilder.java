// Stand-in for Media3's MediaItem.Builder under its renamed name: an item's id and address, set one
// by one, then built.
package unnamed;

import android.net.Uri;

public final class MediaEntryBuilder {
    public String mediaId;
    public Uri uri;

    public MediaEntry build() {
        // Like Media3, an item without its own id gets the default id.
        return new MediaEntry(mediaId != null ? mediaId : "", uri, null);
    }
}
