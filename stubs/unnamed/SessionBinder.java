// Stand-in for Media3's IMediaSession binder interface under a neutral name (SessionCallback is the
// session's MediaSession.Callback here): the calls a controller makes on a connected session.
package unnamed;

import android.os.RemoteException;

public interface SessionBinder {
    void moveMediaItem(ControllerStub caller, int seq, int fromIndex, int toIndex) throws RemoteException;

    void removeMediaItems(ControllerStub caller, int seq, int fromIndex, int toIndex) throws RemoteException;

    void setDeviceVolumeWithFlags(ControllerStub caller, int seq, int volume, int flags) throws RemoteException;

    void setDeviceMutedWithFlags(ControllerStub caller, int seq, boolean muted, int flags) throws RemoteException;

    void setItems(ControllerStub caller, int seq, ParcelableItems items, int startIndex, long startPositionMs) throws RemoteException;
}
