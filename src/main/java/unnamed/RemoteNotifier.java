/*
 * Captures a track, two flags and a controller, and forwards them with a sequence number to each
 * callback it is given, passing only the controller's uid.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteNotifier implements hg2 {
    public final ts3 track;
    public final boolean forceRefresh;
    public final boolean silent;
    public final ControllerInfo source;


    public RemoteNotifier(ts3 track, boolean forceRefresh, boolean silent, ControllerInfo source) {
        this.track = track;
        this.forceRefresh = forceRefresh;
        this.silent = silent;
        this.source = source;
    }

    @Override
    public final void d(mf2 callback, int seq) throws RemoteException {
        callback.m(seq, this.track, this.forceRefresh, this.silent, this.source.uid);
    }
}
