// Stand-in for the media session compat's IMediaSession binder as a controller asks it for the playback state.
package unnamed;

import android.os.RemoteException;

public interface PlaybackStateSource {
    PlaybackStateCompat fetchPlaybackState() throws RemoteException;
}
