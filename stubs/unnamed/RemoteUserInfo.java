// Stand-in for the media session compat's RemoteUserInfo: who is calling the session (package, pid, uid).
package unnamed;

import android.media.session.MediaSessionManager;

public final class RemoteUserInfo {
    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteUserInfo(MediaSessionManager.RemoteUserInfo platform) {
        this.packageName = platform.getPackageName();
        this.pid = platform.getPid();
        this.uid = platform.getUid();
    }
}
