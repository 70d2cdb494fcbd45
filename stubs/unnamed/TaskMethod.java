// Stand-in for Play services' TaskApiCall: what a task call does on the client (execute, which
// completes the result source), the features it needs and whether missing ones auto-resolve.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public abstract class TaskMethod {
    public final Object features;
    public final boolean autoResolve;

    protected TaskMethod(Feature[] features, boolean autoResolve) {
        this.features = features;
        this.autoResolve = autoResolve;
    }

    public abstract void execute(Context context, ResultSource result) throws RemoteException;
}
