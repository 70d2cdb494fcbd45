/*
 * Base class for binder service stubs. The constructor registers the stub as the local interface
 * for the given descriptor, and asBinder returns the stub itself. Every incoming transaction goes
 * through onTransact, which checks it and then hands it to onCustomTransact for subclasses to
 * decode.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlStub extends Binder implements IInterface {
    public final byte transactMode;

    public boolean onCustomTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    public AidlStub(String descriptor) {
        this.transactMode = (byte) 1;
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The only constructor sets transactMode to 1 and the field is final, so instances built
        // through it never take the default branch.
        switch (this.transactMode) {
            case 1:
                // Codes above the user range are handled by Binder itself first
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // A user-range call must carry this stub's interface token. enforceInterface
                    // throws SecurityException otherwise, before onCustomTransact reads anything.
                    // A system code that Binder does not handle also falls through to
                    // onCustomTransact.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return onCustomTransact(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
