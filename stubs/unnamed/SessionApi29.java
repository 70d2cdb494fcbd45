// Stand-in for the media session compat's MediaSessionImplApi29: the session made with its extras (API 29).
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public class SessionApi29 extends SessionBase {
    public SessionApi29(Context context, String tag, Bundle options) {
        super(new MediaSession(context, tag, options));
    }
}
