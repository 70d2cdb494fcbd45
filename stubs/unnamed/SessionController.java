// Stand-in for Media3's MediaSession.ControllerInfo under its renamed name: who asks a session
// service for its session (package, uid and the hints it connects with).
package unnamed;

import android.os.Bundle;

public final class SessionController {
    public final String packageName;
    public final int uid;
    public final Bundle connectionHints;
    // The controller's callback, which session results go to, and the session they belong to.
    public SessionCallback callback;
    public int sessionId;

    public SessionController(String packageName, int uid, Bundle connectionHints) {
        this.packageName = packageName;
        this.uid = uid;
        this.connectionHints = connectionHints;
    }
}
