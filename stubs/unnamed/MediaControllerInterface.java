// Stand-in for Media3's IMediaController binder interface under its renamed name: the calls a
// session makes on a connected controller.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MediaControllerInterface extends IInterface {
    void sendSessionResult(int resultCode, Bundle result) throws RemoteException;
    void notifySessionEvent(int eventCode, Bundle cause) throws RemoteException;
    void release() throws RemoteException;
    void updateSessionState(int eventCode, Bundle sessionState) throws RemoteException;
    void setRepeatMode(int repeatMode) throws RemoteException;
    void onPlayerInfo(int eventCode, Bundle playerInfo) throws RemoteException;
    void onDeviceVolume(int volume, int flags, int deviceType) throws RemoteException;
    void onPlayerEvent(int eventCode, Bundle playerInfo, boolean isSkipItem) throws RemoteException;
    void onCustomLayout(int eventCode, Bundle playerError) throws RemoteException;
    void onSessionExtras(int eventCode, Bundle playerInfo, Bundle playerError) throws RemoteException;
    void onSessionError(int eventCode, Bundle playerInfo, Bundle playerError) throws RemoteException;
}
