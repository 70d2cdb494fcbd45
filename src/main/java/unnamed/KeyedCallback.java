/*
 * Forwards source-info refreshes to a CompositeMediaSource, passing the stored index along with
 * the source and timeline so each child can be told apart.
 */
package unnamed;

public final class KeyedCallback implements MediaSourceCaller {
    public final CompositeMediaSource callback;
    public final Integer index;

    public KeyedCallback(CompositeMediaSource callback, Integer index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
        callback.onChildSourceInfoRefreshed(index, source, timeline);
    }
}
