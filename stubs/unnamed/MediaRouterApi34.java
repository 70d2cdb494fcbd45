// Stand-in for the API-34 outline of the platform media router call: shows the system output switcher.
package unnamed;

import android.media.MediaRouter2;

public final class MediaRouterApi34 {
    private MediaRouterApi34() {
    }

    /** Whether the system switcher was shown. */
    public static boolean showSystemOutputSwitcher(MediaRouter2 router) {
        return router.showSystemOutputSwitcher();
    }
}
