// Stand-in for the listener holder of Media3's NetworkTypeObserver: a weakly held listener and the
// executor it wants to be told on.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ConnectivityListener {
    public final NetworkStateTracker tracker;
    public final WeakReference<NetworkTypeListener> ref;
    public final Executor executor;

    public ConnectivityListener(NetworkStateTracker tracker, NetworkTypeListener listener, Executor executor) {
        this.tracker = tracker;
        this.ref = new WeakReference<>(listener);
        this.executor = executor;
    }
}
