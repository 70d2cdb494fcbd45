// Stand-in for Media3's MediaSession under its renamed name: a session around a player, registered
// in a process-wide map by its id.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

public final class PlaybackSession {
    public static final Object LOCK = new Object();
    public static final HashMap<String, PlaybackSession> SESSIONS = new HashMap<>();

    public final SessionImpl impl;

    public PlaybackSession(Context context, PlayerWrapper player, PendingIntent sessionActivity,
            Info1 layoutButtons, Info1 mediaButtons, Info1 extraButtons, SessionCallback callback,
            Bundle tokenExtras, Bundle sessionExtras, Buffer loader) {
        // The builder's default id; Media3 allows one session of an id per process.
        String id = "";
        synchronized (LOCK) {
            if (SESSIONS.containsKey(id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            SESSIONS.put(id, this);
        }
        this.impl = new SessionImpl(this, id, context, player, sessionActivity, layoutButtons,
                mediaButtons, extraButtons, callback, tokenExtras, sessionExtras, loader);
    }

    public final PlayerWrapper getPlayer() {
        return impl.player;
    }

    public final String getId() {
        return impl.id;
    }
}
