// Stand-in for the renamed record a media service keeps for one controller: the controller's binder
// and whether it is connected now.
package unnamed;

import android.os.IBinder;

public final class ControllerRecord {
    public final IBinder binder;
    public boolean connected;

    public ControllerRecord(IBinder binder) {
        this.binder = binder;
    }
}
