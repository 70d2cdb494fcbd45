// Stand-in for Media3's MediaSessionImpl under its renamed name: what a session holds (its player,
// buttons, callback, extras, image loader) and the controllers connected to it.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class SessionImpl {
    public final Object lock = new Object();
    public final String id;
    public final Context context;
    public final PlaybackSession session;
    public final PlayerWrapper player;
    public final PendingIntent sessionActivity;
    public final Info1 layoutButtons;
    public final Info1 mediaButtons;
    public final Info1 extraButtons;
    public final SessionCallback callback;
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final Buffer loader;
    public final Looper applicationLooper;
    // Handed to a binding controller as the session's token.
    public final Binder binder = new Binder();
    public final List<SessionController> controllers = new ArrayList<>();
    public boolean released;

    public SessionImpl(PlaybackSession session, String id, Context context, PlayerWrapper player,
            PendingIntent sessionActivity, Info1 layoutButtons, Info1 mediaButtons, Info1 extraButtons,
            SessionCallback callback, Bundle tokenExtras, Bundle sessionExtras, Buffer loader) {
        this.session = session;
        this.id = id;
        this.context = context;
        this.player = player;
        this.sessionActivity = sessionActivity;
        this.layoutButtons = layoutButtons;
        this.mediaButtons = mediaButtons;
        this.extraButtons = extraButtons;
        this.callback = callback;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.loader = loader;
        Looper looper = Looper.myLooper();
        this.applicationLooper = looper != null ? looper : Looper.getMainLooper();
    }

    // The app's callback decides; a released session takes no one.
    public final boolean connect(SessionController controller) {
        synchronized (lock) {
            if (released) {
                return false;
            }
        }
        if (!callback.onConnect(session, controller)) {
            return false;
        }
        synchronized (lock) {
            if (!controllers.contains(controller)) {
                controllers.add(controller);
            }
        }
        return true;
    }

    public final void checkApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Session is accessed on the wrong thread.");
        }
    }

    /**
     * A controller's request to add items, answered as Media3's default callback does: items that
     * say where they load from are taken as they are, others fail. The player holds one item, so
     * the first is set only while it has none.
     */
    public final SessionFuture addItems(ControllerInfo controller, ImmutableSeq items) {
        checkApplicationThread();
        for (Object item : items) {
            if (((MediaEntry) item).localConfiguration == null) {
                return ComposeUtils.failed(new IllegalArgumentException("Media item without a local configuration"));
            }
        }
        if (!items.isEmpty() && player.getCurrentMediaItem() == null) {
            player.setMediaItem((MediaEntry) items.get(0));
        }
        return ComposeUtils.wrapNullable(new SessionResult(0));
    }

    // The player is the app's: a released session lets go of its controllers, not of the player.
    public final void release() {
        synchronized (lock) {
            if (released) {
                return;
            }
            released = true;
            controllers.clear();
        }
    }
}
