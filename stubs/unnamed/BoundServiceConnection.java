// Stand-in for Play services' bound-service connection: keeps the binder of the service it is
// bound to while the connection lasts.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BoundServiceConnection implements ServiceConnection {
    /** The bound service's binder; null until connected and after a disconnect. */
    public volatile IBinder binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
