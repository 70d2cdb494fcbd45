// Stand-in for the renamed dispatch runnable of Media3's NetworkTypeObserver: tells one held
// listener the tracker's current network type, if the listener is still alive.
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
        // Kind 1: a network type change for a ConnectivityListener.
        ConnectivityListener holder = (ConnectivityListener) this.target;
        NetworkTypeListener listener = holder.ref.get();
        if (listener != null) {
            listener.onNetworkTypeChanged(holder.tracker.getState());
        }
    }
}
