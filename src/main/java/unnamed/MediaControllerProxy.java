/*
 * Client-side Binder proxy for the androidx.media3.session.IMediaController interface. Each method
 * writes the interface token and its arguments into a Parcel from Parcel.obtain, sends it through
 * binder with a fixed transaction code, and recycles the Parcel in a finally block. Every
 * transaction passes a null reply and flag 1, which is IBinder.FLAG_ONEWAY, so calls do not wait
 * for the remote side and no result is read back. binder must be set before any method other than
 * asBinder is called.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaControllerProxy implements MediaControllerInterface {
    /**
     * Target of every transact call and the value asBinder returns; it is assigned from outside
     * this class.
     */
    public IBinder binder;

    @Override
    public final void sendSessionResult(int resultCode, Bundle result) throws RemoteException {
        // The order of writes must match what the receiving side reads for code 3002; Bundles are
        // written through Hash.writeBundle.
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            data.writeInt(resultCode);
            Hash.writeBundle(data, result);
            // The finally block recycles the Parcel even when transact throws RemoteException.
            this.binder.transact(3002, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void notifySessionEvent(int eventCode, Bundle cause) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            data.writeInt(eventCode);
            Hash.writeBundle(data, cause);
            this.binder.transact(3001, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void release() throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            // Besides the token, release sends a single int 0 under code 3006.
            data.writeInt(0);
            this.binder.transact(3006, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void updateSessionState(int eventCode, Bundle sessionState) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            data.writeInt(eventCode);
            // updateSessionState and onPlayerInfo write the same layout, an int and then one
            // Bundle, and differ only in their codes, 3009 and 3008.
            Hash.writeBundle(data, sessionState);
            this.binder.transact(3009, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void setRepeatMode(int repeatMode) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            data.writeInt(repeatMode);
            this.binder.transact(3011, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onPlayerInfo(int eventCode, Bundle playerInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            data.writeInt(eventCode);
            Hash.writeBundle(data, playerInfo);
            this.binder.transact(3008, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onDeviceVolume(int volume, int flags, int deviceType) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            data.writeInt(volume);
            // The three ints are written in parameter order: volume, flags, deviceType.
            data.writeInt(flags);
            data.writeInt(deviceType);
            this.binder.transact(3018, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onPlayerEvent(int eventCode, Bundle playerInfo, boolean isSkipItem) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            data.writeInt(eventCode);
            Hash.writeBundle(data, playerInfo);
            // The boolean travels as an int, 1 for true and 0 for false.
            data.writeInt(isSkipItem ? 1 : 0);
            this.binder.transact(3007, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onCustomLayout(int eventCode, Bundle playerError) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            data.writeInt(eventCode);
            Hash.writeBundle(data, playerError);
            this.binder.transact(3003, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onSessionExtras(int eventCode, Bundle playerInfo, Bundle playerError) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            data.writeInt(eventCode);
            // Two Bundles follow the int in parameter order. Code 3005 here versus 3013 in
            // onSessionError is the only difference between the two methods.
            Hash.writeBundle(data, playerInfo);
            Hash.writeBundle(data, playerError);
            this.binder.transact(3005, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onSessionError(int eventCode, Bundle playerInfo, Bundle playerError) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("androidx.media3.session.IMediaController");
            data.writeInt(eventCode);
            Hash.writeBundle(data, playerInfo);
            Hash.writeBundle(data, playerError);
            this.binder.transact(3013, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
