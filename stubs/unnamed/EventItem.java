// Stand-in for the bundle reading of Media3's MediaItem under a renamed name: a media item (here a
// MediaEntry) back from the bundle a session sent it in.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class EventItem {
    // Media3's MediaItem keys: the id, and the local configuration with its address and mime type.
    public static final String KEY_MEDIA_ID = "0";
    public static final String KEY_LOCAL_CONFIGURATION = "5";
    public static final String KEY_URI = "0";
    public static final String KEY_MIME_TYPE = "1";

    private EventItem() {
    }

    /** interfaceVersion is the sender's session interface version; every version writes these keys alike. */
    public static MediaEntry fromBundle(int interfaceVersion, Bundle bundle) {
        String mediaId = bundle.getString(KEY_MEDIA_ID, "");
        Bundle local = bundle.getBundle(KEY_LOCAL_CONFIGURATION);
        Uri uri = Uri.EMPTY;
        String mimeType = null;
        if (local != null) {
            Uri parsed = local.getParcelable(KEY_URI);
            if (parsed != null) {
                uri = parsed;
            }
            mimeType = local.getString(KEY_MIME_TYPE);
        }
        return new MediaEntry(mediaId, uri, mimeType);
    }
}
