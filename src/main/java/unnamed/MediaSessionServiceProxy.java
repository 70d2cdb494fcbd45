/*
 * Client-side Binder proxy that sends a controller stub and a Bundle to the remote
 * IMediaSessionService as a one-way transaction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaSessionServiceProxy implements IMediaSessionService {
    /**
     * Must be set before sendBundle is called, since no constructor assigns it.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // unnamed.IMediaSessionService
    public final void sendBundle(ControllerStub controllerStub, Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaSessionService");
            parcelObtain.writeStrongInterface(controllerStub);
            // A leading 1 comes before the bundle contents, so the receiving side reads that int
            // before the bundle.
            parcelObtain.writeInt(1);
            bundle.writeToParcel(parcelObtain, 0);
            // Flag 1 is FLAG_ONEWAY, so the call does not wait for the remote, and no reply parcel
            // is used.
            this.remote.transact(3001, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }
}
