// Stand-in for Media3's PlaybackSessionManager.Listener under its renamed name: told when a session
// becomes the active one.
package unnamed;

public interface PlaybackCallback {
    void onPeriodReady(SessionSnapshot eventTime, String sessionId);
}
