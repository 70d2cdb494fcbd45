// Stand-in for Play services' GoogleApiManager call base (zai): one call on a connected client,
// which either runs or fails with a status or an exception, and registers its result listener.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    /** The call's type (2: a task call). */
    public final int type;

    protected ApiCall(int type) {
        this.type = type;
    }

    public abstract boolean requiresAutoResolve(Client client);

    public abstract Feature[] getRequiredFeatures(Client client);

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(RuntimeException exception);

    public abstract void run(Client client);

    public abstract void register(DualHolder holder, boolean flag);

    /** A remote failure as a status: REMOTE_EXCEPTION (19) with the exception's class and message. */
    public static Status wrapRemoteException(RemoteException remote) {
        return new Status(19, remote.getClass().getSimpleName() + ": " + remote.getLocalizedMessage());
    }
}
