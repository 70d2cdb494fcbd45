// Stand-in for Media3's MediaControllerImplBase.RemoteSessionTask under its renamed name: one call a
// controller sends to its session, with the sequence number that pairs it with the answer.
package unnamed;

import android.os.RemoteException;

public interface SessionTask {
    void notify(SessionBinder session, int seq) throws RemoteException;
}
