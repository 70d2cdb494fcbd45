// Stand-in for the media session compat's MediaMetadataCompat: metadata in a bundle, with its platform form once made.
package unnamed;

import android.media.MediaMetadata;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class MetadataHolder {
    /** The kind of value each known key holds: 0 long, 1 text, 2 bitmap, 3 rating. */
    public static final Map<String, Integer> keyTypes = new HashMap<>();

    static {
        keyTypes.put(MediaMetadata.METADATA_KEY_TITLE, 1);
        keyTypes.put(MediaMetadata.METADATA_KEY_ARTIST, 1);
        keyTypes.put(MediaMetadata.METADATA_KEY_ALBUM, 1);
        keyTypes.put(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, 1);
        keyTypes.put(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, 1);
        keyTypes.put(MediaMetadata.METADATA_KEY_MEDIA_ID, 1);
        keyTypes.put(MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI, 1);
        keyTypes.put(MediaMetadata.METADATA_KEY_DURATION, 0);
        keyTypes.put(MediaMetadata.METADATA_KEY_TRACK_NUMBER, 0);
        keyTypes.put(MediaMetadata.METADATA_KEY_ART, 2);
        keyTypes.put(MediaMetadata.METADATA_KEY_ALBUM_ART, 2);
        keyTypes.put(MediaMetadata.METADATA_KEY_DISPLAY_ICON, 2);
        keyTypes.put(MediaMetadata.METADATA_KEY_RATING, 3);
        keyTypes.put(MediaMetadata.METADATA_KEY_USER_RATING, 3);
    }

    public final Bundle extras;
    /** The platform metadata made from extras; null until first needed. */
    public MediaMetadata platformMetadata;

    public MetadataHolder(Bundle extras) {
        this.extras = extras;
    }
}
