// Stand-in for Media3's MediaMetadata under a renamed name: an item's title and artist for the
// session; the app's items carry none.
package unnamed;

import android.os.Bundle;

public final class MediaMeta {
    public static final MediaMeta EMPTY = new MediaMeta(null, null);

    public final CharSequence title;
    public final CharSequence artist;

    public MediaMeta(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }

    /**
     * Media3's MediaMetadata.fromBundle as a session reads what a controller sends: the title under
     * "0", the artist under "1". The sender's interface version does not change these keys.
     */
    public static MediaMeta fromBundle(int interfaceVersion, Bundle bundle) {
        return new MediaMeta(bundle.getCharSequence("0"), bundle.getCharSequence("1"));
    }
}
