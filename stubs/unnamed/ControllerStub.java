// Stand-in for Media3's MediaControllerStub under its renamed name: the controller's own binder,
// handed to a session service so that it can call the controller back.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ControllerStub extends Binder implements IInterface {
    public ControllerStub() {
        attachInterface(this, "androidx.media3.session.IMediaController");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
