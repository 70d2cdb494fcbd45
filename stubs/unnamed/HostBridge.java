// Stand-in for Media3's MediaSessionLegacyStub under its renamed name: the platform media session's
// side of a Media3 session, holding the session it hands requests on to and the platform
// controllers it has seen.
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class HostBridge {
    public final SessionImpl mediaSession;
    public final Map<TargetHandle, ControllerInfo> controllers = new HashMap<>();

    public HostBridge(SessionImpl mediaSession) {
        this.mediaSession = mediaSession;
    }

    // A caller seen for the first time is taken in as a platform controller (library version 0).
    public final void dispatch(TargetHandle caller, DispatchCall call) {
        ControllerInfo controller = controllers.get(caller);
        if (controller == null) {
            controller = new ControllerInfo(caller, 0, caller.user.uid, false, null, Bundle.EMPTY);
            controllers.put(caller, controller);
        }
        call.run(controller);
    }
}
