// Stand-in for Media3's BaseMediaSource under a renamed name: a source that its callers prepare and
// release, that tells each of them its latest timeline, and that creates and releases the periods
// of that timeline.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public abstract class MediaSourceBase implements MediaSource {
    public final ArrayList<MediaSourceCaller> callers = new ArrayList<>();
    // The latest timeline, null until the source has one and after it is released.
    public Timeline timeline;

    /** The first caller starts the source; a later one is told the timeline at once if there is one. */
    public final void prepareSource(MediaSourceCaller caller) {
        callers.add(caller);
        if (callers.size() == 1) {
            onPrepare();
        } else if (timeline != null) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    /** When the last caller leaves, the source lets go of its timeline and its own resources. */
    public final void releaseSource(MediaSourceCaller caller) {
        callers.remove(caller);
        if (callers.isEmpty()) {
            timeline = null;
            onRelease();
        }
    }

    /** Keeps the new timeline and tells every caller. */
    public final void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        for (MediaSourceCaller caller : new ArrayList<>(callers)) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    /** The media item this source plays. */
    public abstract MediaEntry getItem();

    /** Whether updateItem may swap the item without a new source. */
    public abstract boolean canUpdateItem(MediaEntry item);

    public abstract void updateItem(MediaEntry item);

    public abstract MediaPeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs);

    public abstract void releasePeriod(MediaPeriod period);

    /** Throws the error that keeps the source from giving a timeline, if there is one. */
    public abstract void maybeThrowSourceInfoRefreshError() throws IOException;

    /** Starts loading the timeline; called when the first caller prepares the source. */
    public abstract void onPrepare();

    /** Lets go of what onPrepare took; called when the last caller releases the source. */
    public abstract void onRelease();
}
