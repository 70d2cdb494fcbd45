// Stand-in for Media3's MediaSession.Callback under its renamed name: the app's say on who may
// connect to its session.
package unnamed;

public class SessionCallback {
    // Like Media3's default callback, every controller is accepted.
    public boolean onConnect(PlaybackSession session, SessionController controller) {
        return true;
    }
}
