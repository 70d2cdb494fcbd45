// Stand-in for Media3's MediaItem.RequestMetadata under a renamed name: how an item was asked for
// (media address, search query); the app asks with none.
package unnamed;

import android.net.Uri;

public final class RequestMeta {
    public static final RequestMeta EMPTY = new RequestMeta(null, null);

    public final Uri mediaUri;
    public final String searchQuery;

    public RequestMeta(Uri mediaUri, String searchQuery) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
    }
}
