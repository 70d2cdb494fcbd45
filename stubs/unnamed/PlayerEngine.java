// Stand-in for Media3's ExoPlayer as the app builds it from a PlayerBuilder: the state-keeping
// ExoPlayerImpl plus the track selection and the error it holds; it decodes nothing.
package unnamed;

import android.content.Context;

public final class PlayerEngine extends ExoPlayerImpl {
    public final Context context;
    public final ValueSupplier loadControlSupplier;
    public final AudioSettings audioSettings;
    public final boolean handleAudioFocus;
    public final boolean handleNoisyAudio;
    public final int wakeMode;
    public TrackParameters trackParameters = TrackParameters.DEFAULT;
    // The tracks of the current item; a source that names its tracks sets them.
    public TrackGroups tracks = TrackGroups.EMPTY;
    public PlaybackSnapshot playbackInfo = PlaybackSnapshot.NONE;
    // The source of the current item, when it was set as a source; prepare starts its loading.
    public MediaSourceHandle mediaSource;

    public PlayerEngine(PlayerBuilder builder) {
        this.context = builder.context;
        this.loadControlSupplier = builder.loadControlSupplier;
        this.audioSettings = builder.audioSettings;
        this.handleAudioFocus = builder.handleAudioFocus;
        this.handleNoisyAudio = builder.handleNoisyAudio;
        this.wakeMode = builder.wakeMode;
    }

    public final TrackGroups currentTracks() {
        verifyThread();
        return tracks;
    }

    public final TrackSelectionOptions trackParameters() {
        verifyThread();
        return trackParameters;
    }

    public final void setTrackParameters(TrackParameters parameters) {
        verifyThread();
        if (parameters.equals(trackParameters)) {
            return;
        }
        this.trackParameters = parameters;
        for (PlaybackEventListener l : listeners) {
            l.onTrackSelectionParametersChanged(parameters);
        }
        // Media3's EVENT_TRACK_SELECTION_PARAMETERS_CHANGED.
        dispatchEvents(19);
    }

    public final void setPlaybackParams(PlaybackParams params) {
        setPlaybackSettings(params);
    }

    public final void setTracks(TrackGroups tracks) {
        verifyThread();
        this.tracks = tracks;
        for (PlaybackEventListener l : listeners) {
            l.onTracksChanged(tracks);
        }
        // Media3's EVENT_TRACKS_CHANGED.
        dispatchEvents(2);
    }

    // A fatal error stops playback: the player goes idle and holds the error until prepared again.
    public final void fail(PlaybackException error) {
        verifyThread();
        this.playbackInfo = new PlaybackSnapshot(error);
        setState(STATE_IDLE);
        for (PlaybackEventListener l : listeners) {
            l.onPlayerErrorChanged(error);
            l.onPlayerError(error);
        }
        // Media3's EVENT_PLAYER_ERROR.
        dispatchEvents(10);
    }

    // Media3's setMediaSource: the source's item becomes the current item.
    public final void setMediaSource(MediaSourceHandle source) {
        verifyThread();
        this.mediaSource = source;
        setMediaItem(source.mediaItem);
    }

    @Override
    public final void prepare() {
        verifyThread();
        MediaSourceHandle source = this.mediaSource;
        if (source != null && playbackState() == STATE_IDLE && getCurrentMediaItem() == source.mediaItem) {
            source.prepareSource(this);
        }
        if (playbackState() == STATE_IDLE && playbackInfo.error != null) {
            this.playbackInfo = PlaybackSnapshot.NONE;
            for (PlaybackEventListener l : listeners) {
                l.onPlayerErrorChanged(null);
            }
        }
        super.prepare();
    }
}
