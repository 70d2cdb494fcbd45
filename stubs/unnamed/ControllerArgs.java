// Stand-in for the media session compat's Token: the platform session token a controller connects with.
package unnamed;

import android.media.session.MediaSession;

public final class ControllerArgs {
    public final MediaSession.Token token;

    public ControllerArgs(MediaSession.Token token) {
        this.token = token;
    }
}
