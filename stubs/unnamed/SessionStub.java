// Stand-in for Media3's MediaSessionStub as its connection handler calls it: only trusted
// controllers are let in; their callbacks and infos are kept.
package unnamed;

import java.util.ArrayList;

public final class SessionStub {
    public final ArrayList<mf2> callbacks = new ArrayList<>();
    public final ArrayList<ControllerInfo> controllers = new ArrayList<>();

    public final boolean isTrusted(ControllerInfo controller) {
        return controller.trusted;
    }

    /** Keeps the controller's callback before it is let in. */
    public final void prepare(mf2 callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public final void dispatch(ControllerInfo controller) {
        if (!controllers.contains(controller)) {
            controllers.add(controller);
        }
    }
}
