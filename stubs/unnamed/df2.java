// Stand-in for Media3's MediaNotificationManager under its renamed name: the notification records of
// the service's sessions, keyed by session, and the posting of a session's notification.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.media3.session.MediaSessionService;

import java.util.HashMap;

public final class df2 {
    public final HashMap<PlaybackSession, bf2> t = new HashMap<>();
    public final MediaSessionService m;
    // Counts notification updates; a posted job for an older update compares unequal and is dropped.
    public int v;

    public df2(MediaSessionService m) {
        this.m = m;
    }

    /** shouldRunInForeground: some session's player is active and wants to play (or may stay paused). */
    public final boolean d(boolean startInForegroundWhenPaused) {
        synchronized (m.sessions) {
            for (PlaybackSession session : m.sessions) {
                PlayerWrapper player = session.getPlayer();
                int state = player.playbackState();
                boolean active = state != PlayerWrapper.STATE_IDLE && state != PlayerWrapper.STATE_ENDED;
                if (active && (player.playWhenReady() || startInForegroundWhenPaused)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** updateNotificationInternal: posts the notification, in the foreground when asked. */
    public final void f(PlaybackSession session, hb2 notification, boolean startInForeground) {
        if (!t.containsKey(session)) {
            t.put(session, new bf2());
        }
        if (startInForeground) {
            m.startForeground(notification.a, notification.b);
        } else {
            m.stopForeground(false);
            NotificationManager manager = (NotificationManager) m.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(notification.a, notification.b);
        }
    }
}
