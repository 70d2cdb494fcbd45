// Stand-in for Media3's IMediaSessionService binder interface under its renamed name: how a
// controller asks a session service to connect it.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMediaSessionService extends IInterface {
    void sendBundle(ControllerStub controllerStub, Bundle bundle) throws RemoteException;
}
