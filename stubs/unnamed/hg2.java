// Stand-in for Media3's MediaSessionImpl.RemoteControllerTask under its renamed name: one call a
// session makes on a connected controller's callback, with its sequence number.
package unnamed;

import android.os.RemoteException;

public interface hg2 {
    void d(mf2 callback, int seq) throws RemoteException;
}
