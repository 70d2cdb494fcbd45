// Stand-in for a renamed Media3 dispatch runnable: kind 1 (NetworkTypeObserver) tells one held
// listener the tracker's current network type; kind 0 tells a session service its foreground start was refused.
package unnamed;

public final class ListenerDispatch implements Runnable {
    public final byte kind;
    public final Object target;

    public ListenerDispatch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ((androidx.media3.session.MediaSessionService) this.target).onForegroundServiceStartNotAllowedException();
            return;
        }
        // Kind 1: a network type change for a ConnectivityListener.
        ConnectivityListener holder = (ConnectivityListener) this.target;
        NetworkTypeListener listener = holder.ref.get();
        if (listener != null) {
            listener.onNetworkTypeChanged(holder.tracker.getState());
        }
    }
}
