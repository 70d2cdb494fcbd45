/*
 * Holds a process-wide connectivity state and notifies registered listeners, each on its own
 * executor, when it changes. The single instance is created lazily under the class lock, and
 * construction starts an InitTask on the background executor; the state byte is read and written
 * under lock.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class NetworkStateTracker {
    public static NetworkStateTracker instance = null;
    public final Executor executor;
    public final CopyOnWriteArrayList listeners;
    public byte state;
    public boolean initialized;
    public final Object lock;

    public NetworkStateTracker(Context context) {
        executor = BackgroundExecutor.get();
        this.listeners = new CopyOnWriteArrayList();
        lock = new Object();
        this.state = 0;
        executor.execute(new InitTask(this, context, (byte) 26));
    }

    public static synchronized NetworkStateTracker getInstance(Context context) {
        NetworkStateTracker instance1 = instance;
        if (instance1 == null) {
            instance1 = new NetworkStateTracker(context);
            instance = instance1;
        }
        return instance1;
    }

    public final int getState() {
        synchronized (lock) {
            return state;
        }
    }

    public final void setState(int newState) {
        // Drop listeners whose referent has been collected.
        Iterator cachedListeners = this.listeners.iterator();
        while (cachedListeners.hasNext()) {
            ConnectivityListener dt = (ConnectivityListener) cachedListeners.next();
            if (dt.ref.get() == null) {
                this.listeners.remove(dt);
            }
        }
        synchronized (lock) {
            // The first call always notifies, even if newState equals the initial 0; later calls
            // with an unchanged state return without notifying.
            if (initialized) {
                if (state == newState) {
                    return;
                }
            }
            initialized = true;
            state = (byte) newState;

            // The iterator snapshots the listeners under the lock, and dispatch happens after it
            // is released.
            cachedListeners = this.listeners.iterator();
        }
        while (cachedListeners.hasNext()) {
            ConnectivityListener dt = (ConnectivityListener) cachedListeners.next();
            dt.executor.execute(new ListenerDispatch(dt, (byte) 1));
        }
    }
}
