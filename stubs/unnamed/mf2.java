// Stand-in for Media3's MediaSession.ControllerCb under its renamed name: how a session calls back a
// connected controller.
package unnamed;

import android.os.RemoteException;

public interface mf2 {
    // onPlayerInfoChanged: the new player state, which parts the controller may skip, and the
    // controller's interface version.
    void m(int seq, ts3 playerInfo, boolean excludeTimeline, boolean excludeTracks, int interfaceVersion) throws RemoteException;
}
