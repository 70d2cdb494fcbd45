// Stand-in for the API-30 outline of the platform media router call: MediaRouter2.getInstance.
package unnamed;

import android.content.Context;
import android.media.MediaRouter2;

public final class MediaRouterApi30 {
    private MediaRouterApi30() {
    }

    public static MediaRouter2 getInstance(Context context) {
        return MediaRouter2.getInstance(context);
    }
}
