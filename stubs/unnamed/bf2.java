// Stand-in for Media3's MediaNotificationManager per-session record under its renamed name: whether
// the user dismissed the session's notification.
package unnamed;

public final class bf2 {
    public boolean b;
}
