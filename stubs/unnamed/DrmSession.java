// Stand-in for Media3's DefaultDrmSession: a session's state (1 error, 2 opening, 3 opened, 4 opened
// with keys), its pending key or provisioning request and its listeners. Requests go out through
// requestLicense; their replies come back through MessageHandler kind 1.
package unnamed;

import android.os.SystemClock;

public final class DrmSession {
    public final Object lock = new Object();
    public final MediaDrmBridge drm;
    public final ProvisionManager provisioner;
    public final DrmEventDispatcher eventDispatcher = new DrmEventDispatcher();
    public byte[] sessionId;
    public byte[] offlineKeySetId;
    public int state = 2;
    // The key or provisioning request in flight; a reply for another one is stale.
    public Object keyRequest;
    public Object provisionRequest;
    // The timeout of the request in flight (a PendingTask).
    public TaggedBox pendingRequest;
    public Throwable lastError;
    public long lastEventAt;

    public DrmSession(MediaDrmBridge drm, ProvisionManager provisioner) {
        this.drm = drm;
        this.provisioner = provisioner;
    }

    public final boolean isActive() {
        return state == 3 || state == 4;
    }

    /** The session fails; its listeners hear the error. */
    public final void onError(Throwable error, boolean whileApplying) {
        this.lastError = error;
        this.state = 1;
        if (!(error instanceof Exception)) {
            return;
        }
        java.util.Set<ListenerNotifier2> listeners;
        synchronized (eventDispatcher.lock) {
            listeners = new java.util.HashSet<>(eventDispatcher.listeners);
        }
        for (ListenerNotifier2 notifier : listeners) {
            notifier.notifyError((Exception) error);
        }
    }

    /** Opens the DRM session unless it is open; true when it is open now. */
    public final boolean tryOpen() {
        if (isActive()) {
            return true;
        }
        this.sessionId = drm.openSession();
        this.state = 3;
        return true;
    }

    /** Starts a key request; its reply is accepted only while it is the current one. */
    public final void requestLicense(boolean allowRetry) {
        if (!isActive()) {
            return;
        }
        this.keyRequest = new Object();
    }

    /** A DRM event for the manager's sessions reached this one. */
    public final void refresh() {
        this.lastEventAt = SystemClock.elapsedRealtime();
    }
}
