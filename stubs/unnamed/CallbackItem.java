// Stand-in for the media session compat's IMediaControllerCallback: a controller told of new playback states.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackItem extends IInterface {
    void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException;
}
