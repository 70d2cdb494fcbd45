// Stand-in for Media3's WrappingMediaSource under a renamed name: a source around one other
// source; everything is handed on to it, and its timelines reach onSourceInfoRefreshed, which a
// subclass may change before they are published.
package unnamed;

import java.io.IOException;

public abstract class WrappingSource extends MediaSourceBase {
    public final MediaSourceBase mediaSource;
    // How the wrapped source tells this one of its timelines.
    public final MediaSourceCaller childCaller = (source, timeline) -> onSourceInfoRefreshed(timeline);

    public WrappingSource(MediaSourceBase mediaSource) {
        this.mediaSource = mediaSource;
    }

    /** By default the wrapped source's timeline is published as it is. */
    public void onSourceInfoRefreshed(Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaEntry getItem() {
        return mediaSource.getItem();
    }

    @Override
    public boolean canUpdateItem(MediaEntry item) {
        return mediaSource.canUpdateItem(item);
    }

    @Override
    public void updateItem(MediaEntry item) {
        mediaSource.updateItem(item);
    }

    @Override
    public MediaPeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
        return mediaSource.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod period) {
        mediaSource.releasePeriod(period);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        mediaSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public void onPrepare() {
        mediaSource.prepareSource(childCaller);
    }

    @Override
    public void onRelease() {
        mediaSource.releaseSource(childCaller);
    }
}
