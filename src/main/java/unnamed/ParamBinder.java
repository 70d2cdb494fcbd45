package unnamed;

import android.os.RemoteException;

public final class ParamBinder implements ad2 {

    public final int code;

    public final SessionController session;

    public final boolean enabled;

    public ParamBinder(SessionController session, boolean enabled, int code) {
        this.session = session;
        this.enabled = enabled;
        this.code = code;
    }

    @Override
    public final void a(jn1 binder, int index) throws RemoteException {
        int code = this.code;
        binder.i0(this.session.c, index, this.enabled, code);
    }
}
