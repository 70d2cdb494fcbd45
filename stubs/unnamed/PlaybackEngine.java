// Stand-in for Media3's ExoPlayerImplInternal as posted tasks reach it: the playback thread's
// handler and the analytics collector its events go to.
package unnamed;

public final class PlaybackEngine {
    public final LooperHandler playbackHandler;
    public final EventDispatcher eventDispatcher;

    public PlaybackEngine(LooperHandler playbackHandler, EventDispatcher eventDispatcher) {
        this.playbackHandler = playbackHandler;
        this.eventDispatcher = eventDispatcher;
    }
}
