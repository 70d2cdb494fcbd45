// Stand-in for the media session compat's MediaSessionImplApi21: a platform MediaSession and what the app last set on it.
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.RemoteCallbackList;

import java.util.List;

public class SessionBase {
    public final MediaSession session;
    /** The session's token, as controllers are built from it. */
    public final ControllerArgs token;
    /** Guards callback and the callbacks broadcast. */
    public final Object lock = new Object();
    /** The compat controllers listening on this session. */
    public final RemoteCallbackList callbacks = new RemoteCallbackList();
    public SessionCallback callback;
    public MetadataHolder metadata;
    public PlaybackStateCompat playbackState;
    public List queue;

    /** Below API 29 the platform session takes no extras, so options are not handed on. */
    public SessionBase(Context context, String tag, Bundle options) {
        this(new MediaSession(context, tag));
    }

    protected SessionBase(MediaSession session) {
        this.session = session;
        this.token = new ControllerArgs(session.getSessionToken());
    }
}
