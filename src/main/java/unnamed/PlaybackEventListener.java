/*
 * Declares the playback callbacks a listener can receive. They cover state and play-when-ready
 * changes, media and timeline transitions, tracks, cues and metadata, volume and output device,
 * seek increments, errors, and rendering events. Every method has an empty default body, so an
 * implementation overrides only the callbacks it cares about and silently ignores the rest. State,
 * reason and mode arguments arrive as raw integers and are passed through without interpretation
 * here.
 */
package unnamed;

public interface PlaybackEventListener {
    default void onVolumeChanged(float volume) {
    }

    default void onMediaTransition(int reason, MediaEntry mediaEntry) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onPlaybackSettingsChanged(PlaybackSettings playbackSettings) {
    }

    default void onCommandsChanged(PlayerCommands playerCommands) {
    }

    default void onMetadata(MetadataBundle metadataBundle) {
    }

    default void onCues(SubtitleCues subtitleCues) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onSeekBackIncrementChanged(long increment) {
    }

    default void onIsLoadingChanged(boolean loading) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onOutputDeviceChanged(OutputDeviceInfo outputDeviceInfo) {
    }

    default void onTracksChanged(TrackGroups trackGroups) {
    }

    default void onPlayerErrorChanged(PlayerError playerError) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onIsPlayingChanged(boolean playing) {
    }

    default void onVideoSizeChanged(VideoDimensions videoDimensions) {
    }

    default void onSuppressionReasonChanged(int reason) {
    }

    default void onAudioSessionIdChanged(int sessionId) {
    }

    default void onPlayerError(PlayerError playerError) {
    }

    default void onStateReasonChanged(int reason) {
    }

    default void onEvents(PlayerEvents playerEvents) {
    }

    default void onMaxSeekIncrementChanged(long increment) {
    }

    /**
     * Gets both the old and the new position, so an implementation can compare where playback was
     * with where it continues.
     */
    default void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    default void onShuffleModeChanged(boolean enabled) {
    }

    default void onMediaDetailsChanged(MediaDetails mediaDetails) {
    }

    default void onPlaylistDetailsChanged(MediaDetails mediaDetails) {
    }

    default void onSeekForwardIncrementChanged(long increment) {
    }

    default void onAudioSettingsChanged(AudioSettings audioSettings) {
    }

    default void onTimelineChanged(MediaTimeline mediaTimeline, int reason) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionOptions trackSelectionOptions) {
    }

    default void onSkipSilenceChanged(boolean enabled) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onExtrasChanged(PlaybackExtras playbackExtras) {
    }

    default void onBufferingFlagChanged(boolean buffering) {
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    /**
     * Delivers the state and playWhenReady together in one call. onPlaybackStateChanged and
     * onPlayWhenReadyChanged each deliver one of these values alone.
     */
    default void onPlayerStateChanged(int state, boolean playWhenReady) {
    }
}
