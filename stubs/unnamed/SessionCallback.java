// Stand-in for Media3's MediaSession.Callback under its renamed name: the app's say on who may
// connect to its session.
package unnamed;

public class SessionCallback {
    // The connected controller's binder interface, when results are to be sent to one.
    public MediaControllerInterface controller;

    // Like Media3's default callback, every controller is accepted.
    public boolean onConnect(PlaybackSession session, SessionController controller) {
        return true;
    }

    /** A session command's result, sent to the controller under the command's sequence number. */
    public void onResult(int sessionId, int sequence, android.os.Bundle result) throws android.os.RemoteException {
        MediaControllerInterface target = this.controller;
        if (target != null) {
            target.sendSessionResult(sequence, result);
        }
    }

    /** Guards sessionRef and handler. */
    public final Object lock = new Object();
    /** The session this callback serves (a SessionImpl), held weakly; cleared with it. */
    public java.lang.ref.WeakReference<Object> sessionRef = new java.lang.ref.WeakReference<>(null);
    /** The handler its connection messages go through, null when none is set. */
    public MessageHandler handler;

    /** The platform callback a compat session registers; its methods take the platform's defaults. */
    public final android.media.session.MediaSession.Callback platformCallback = new android.media.session.MediaSession.Callback() {
    };
}
