// Stand-in for Media3's MediaSessionService: a service that hands a binding controller the session
// its subclass gives for it, keeps the sessions it handed out, and keeps each one's notification (in
// the foreground while it plays) in step with its player.
package androidx.media3.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import unnamed.MediaEntry;
import unnamed.PlaybackSession;
import unnamed.PlayerWrapper;
import unnamed.SessionController;
import unnamed.cf2;
import unnamed.df2;

public abstract class MediaSessionService extends Service {
    public final List<PlaybackSession> sessions = new ArrayList<>();
    // The main thread's handler, where notification jobs are posted.
    public final Handler o = new Handler(Looper.getMainLooper());
    // Media3's MediaNotificationManager of this service.
    public final df2 notifications = new df2(this);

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

    /**
     * Media3's addSession: from then on the notification follows the session's player (cf2, its
     * controller listener, updates it on the player's events), starting now.
     */
    public final void addSession(PlaybackSession session) {
        synchronized (sessions) {
            if (sessions.contains(session)) {
                return;
            }
            sessions.add(session);
        }
        session.getPlayer().addListener(new cf2(notifications, this, session));
        l(session, false);
    }

    /** isSessionAdded. */
    public final boolean g(PlaybackSession session) {
        synchronized (sessions) {
            return sessions.contains(session);
        }
    }

    /** removeSession. */
    public final void m(PlaybackSession session) {
        synchronized (sessions) {
            sessions.remove(session);
        }
    }

    /**
     * onUpdateNotificationInternal: shows the session's item in Media3's default notification (id
     * 1001 on "default_channel_id"), in the foreground while it plays (or when asked to stay there
     * paused), and takes it away once the session is gone or its player has nothing left to play.
     */
    public final void l(PlaybackSession session, boolean startInForegroundWhenPaused) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        PlayerWrapper player = session.getPlayer();
        MediaEntry item = player.getCurrentMediaItem();
        int state = player.playbackState();
        if (!g(session) || item == null || state == PlayerWrapper.STATE_IDLE || state == PlayerWrapper.STATE_ENDED) {
            stopForeground(true);
            manager.cancel(1001);
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel("default_channel_id") == null) {
            manager.createNotificationChannel(new NotificationChannel("default_channel_id", "Now playing",
                    NotificationManager.IMPORTANCE_LOW));
        }
        CharSequence title = item.mediaMetadata.title != null ? item.mediaMetadata.title : item.mediaId;
        Notification.Builder builder = android.os.Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, "default_channel_id")
                : new Notification.Builder(this);
        boolean playing = player.playWhenReady();
        Notification notification = builder
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(title)
                .setContentText(item.mediaMetadata.artist)
                .setOngoing(playing)
                .build();
        if (playing || startInForegroundWhenPaused) {
            startForeground(1001, notification);
        } else {
            stopForeground(false);
            manager.notify(1001, notification);
        }
    }

    /** onForegroundServiceStartNotAllowedException: the system refused the foreground start; logged. */
    public void onForegroundServiceStartNotAllowedException() {
        Log.e("MSessionService", "Failed to start foreground service: not allowed from the background");
    }

    @Override
    public void onDestroy() {
        synchronized (sessions) {
            sessions.clear();
        }
        super.onDestroy();
    }
}
