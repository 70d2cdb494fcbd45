// Stand-in for Media3's MediaSessionService: a service that hands a binding controller the session
// its subclass gives for it, and keeps the sessions it handed out.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlaybackSession;
import unnamed.SessionController;

public abstract class MediaSessionService extends Service {
    public final List<PlaybackSession> sessions = new ArrayList<>();

    // Media3's onGetSession: the session for this controller, or null to refuse it.
    public abstract PlaybackSession k(SessionController controller);

    @Override
    public IBinder onBind(Intent intent) {
        if (intent == null) {
            return null;
        }
        String packageName = getPackageName();
        SessionController controller = new SessionController(packageName, Binder.getCallingUid(),
                intent.getExtras() != null ? intent.getExtras() : Bundle.EMPTY);
        PlaybackSession session = k(controller);
        if (session == null || !session.impl.connect(controller)) {
            return null;
        }
        addSession(session);
        return session.impl.binder;
    }

    public final void addSession(PlaybackSession session) {
        synchronized (sessions) {
            if (!sessions.contains(session)) {
                sessions.add(session);
            }
        }
    }

    @Override
    public void onDestroy() {
        synchronized (sessions) {
            sessions.clear();
        }
        super.onDestroy();
    }
}
