// Stand-in for the media controller compat's MediaControllerImplApi21: a platform MediaController and the session's extra state binder.
package unnamed;

import android.content.Context;
import android.media.session.MediaController;

public class ControllerWrapper {
    public final MediaController controller;
    /** The session's extra binder, once it answered; it gives the full compat playback state. */
    public final MediaSessionStream playbackStateHolder = new MediaSessionStream();

    public ControllerWrapper(Context context, ControllerArgs args) {
        this.controller = new MediaController(context, args.token);
    }
}
