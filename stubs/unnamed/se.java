// Stand-in for Media3's ConnectedControllersManager under its renamed name: the controllers connected
// to a session, by binder, and each one's record.
package unnamed;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class se {
    public final Object lock = new Object();
    public final HashMap<IBinder, SessionController> n = new HashMap<>();
    public final HashMap<SessionController, ed0> o = new HashMap<>();

    /** getConnectedControllers: a copy of the controllers connected now. */
    public final List<SessionController> W() {
        synchronized (lock) {
            return new ArrayList<>(o.keySet());
        }
    }

    /** getController: the controller connected through this binder, or null. */
    public final SessionController u(IBinder binder) {
        synchronized (lock) {
            return n.get(binder);
        }
    }
}
