/*
 * Deferred session call: when notify runs, it forwards the session's stub, the stored enabled flag
 * and the stored code to setDeviceMutedWithFlags on the given binder, together with the index.
 */
package unnamed;

import android.os.RemoteException;

public final class ParamBinder implements SessionTask {

    public final int code;

    public final ControllerImpl session;

    public final boolean enabled;

    public ParamBinder(ControllerImpl session, boolean enabled, int code) {
        this.session = session;
        this.enabled = enabled;
        this.code = code;
    }

    @Override
    public final void notify(SessionBinder binder, int index) throws RemoteException {
        int code = this.code;
        // A RemoteException from the binder is not caught here and reaches the caller of notify.
        binder.setDeviceMutedWithFlags(this.session.stub, index, this.enabled, code);
    }
}
