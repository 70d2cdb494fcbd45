// Stand-in for Media3's MediaNotificationManager under its renamed name: the notification records of
// the service's sessions, keyed by session.
package unnamed;

import java.util.HashMap;

public final class df2 {
    public final HashMap<PlaybackSession, bf2> t = new HashMap<>();
}
