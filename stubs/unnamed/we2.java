// Stand-in for Media3's MediaMetricsListener under its renamed name: reports playback metrics to
// the platform's metrics session.
package unnamed;

import android.media.metrics.PlaybackSession;

public final class we2 {
    public final PlaybackSession d;

    public we2(PlaybackSession session) {
        this.d = session;
    }
}
