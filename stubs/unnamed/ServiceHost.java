// Stand-in for the renamed media service side that keeps a record per controller binder: prepared
// once, then connecting and disconnecting the controllers it knows.
package unnamed;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public final class ServiceHost {
    public final Map<IBinder, ControllerRecord> controllers = new HashMap<>();
    public boolean prepared;

    public final ControllerRecord findController(IBinder binder) {
        return controllers.get(binder);
    }

    public final void prepare() {
        prepared = true;
    }

    // Connecting before prepare is a caller's slip, as it would be on the real service.
    public final void connectController(ControllerRecord controller) {
        if (!prepared) {
            throw new IllegalStateException("ServiceHost not prepared");
        }
        controller.connected = true;
    }

    // A disconnected controller is forgotten, so its binder finds nothing afterwards.
    public final void disconnectController(ControllerRecord controller) {
        controller.connected = false;
        controllers.remove(controller.binder);
    }
}
