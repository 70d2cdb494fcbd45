// Stand-in for Media3's session URI helper under a readable renamed holder: the URI that tells one
// session's media-button intents from another's.
package unnamed;

import android.net.Uri;

public final class Uris {
    private Uris() {
    }

    public static Uri buildUri(String tag) {
        Uri.Builder builder = new Uri.Builder().scheme("androidx.media3.session");
        if (tag != null) {
            builder.appendPath(tag);
        }
        return builder.build();
    }
}
