/*
 * Player listener that writes a playing flag into playingState on every isPlaying change. The flag
 * also counts as true while the player is not playing but play-when-ready is set and the state is
 * 2.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayingStateListener implements PlaybackEventListener {
    public final ExoPlayer player;
    public final Lazy playingState;

    public PlayingStateListener(ExoPlayer player, Lazy lazy) {
        this.player = player;
        this.playingState = lazy;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        boolean playing = false;
        if (!isPlaying) {
            ExoPlayer exoPlayer = this.player;
            // This cast assumes the player is an ExoPlayerImpl; any other implementation throws
            // ClassCastException.
            ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) exoPlayer;
            // Still reported as playing while it waits in state 2 with play-when-ready set
            if (exoPlayerImpl.playWhenReady() && exoPlayerImpl.playbackState() == 2) {
                playing = true;
            }
        } else {
            playing = true;
        }
        // The value is written on every callback, even when it has not changed.
        this.playingState.setValue(Boolean.valueOf(playing));
    }
}
