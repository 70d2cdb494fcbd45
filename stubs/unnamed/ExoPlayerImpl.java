// Stand-in for Media3's ExoPlayerImpl: a player that keeps its state (media item, prepared,
// playing, position, volume, speed) and tells its listeners of each change; it decodes nothing.
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.CopyOnWriteArraySet;

public class ExoPlayerImpl implements ExoPlayer {
    // Media3's discontinuity reason for a seek and play-when-ready reason for a user request.
    public static final int DISCONTINUITY_REASON_SEEK = 1;
    public static final int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    public static final int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    public final CopyOnWriteArraySet<PlaybackEventListener> listeners = new CopyOnWriteArraySet<>();
    // The thread that built the player; every call must come from it.
    public final Looper applicationLooper;
    public MediaEntry mediaItem;
    public int state = STATE_IDLE;
    public boolean playWhenReady;
    public boolean playing;
    public float volume = 1.0f;
    public PlaybackSettings playbackSettings = PlaybackSettings.DEFAULT;
    public VideoDimensions videoSize = VideoDimensions.UNKNOWN;
    public boolean released;
    // Position at the last change, and the clock time then: while playing it runs on from there.
    public long basePositionMs;
    public long baseRealtimeMs;

    public ExoPlayerImpl() {
        Looper looper = Looper.myLooper();
        this.applicationLooper = looper != null ? looper : Looper.getMainLooper();
        this.baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    public final void verifyThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    @Override
    public final void addListener(PlaybackEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void removeListener(PlaybackEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void setMediaItem(MediaEntry mediaItem) {
        verifyThread();
        MediaEntry old = this.mediaItem;
        this.mediaItem = mediaItem;
        rebase(0L);
        // A new item needs a new prepare, as Media3 does after replacing the playlist.
        if (state != STATE_IDLE) {
            setState(mediaItem == null ? STATE_ENDED : STATE_BUFFERING);
        }
        if (!java.util.Objects.equals(old, mediaItem)) {
            for (PlaybackEventListener l : listeners) {
                l.onMediaTransition(MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED, mediaItem);
            }
            dispatchEvents(1);
        }
        if (state == STATE_BUFFERING) {
            // Nothing is loaded or decoded here, so a prepared item is ready at once.
            setState(STATE_READY);
        }
    }

    // The playlist holds at most the one item, so its window is window 0.
    public final int getCurrentWindowIndex() {
        return 0;
    }

    // One live window for the current item; nothing is loaded, so its start time is unknown
    // (C.TIME_UNSET) and its default position is its start.
    public final Timeline getCurrentTimeline() {
        MediaEntry item = this.mediaItem;
        if (item == null) {
            return Timeline.EMPTY;
        }
        return new Timeline() {
            @Override
            public int getWindowCount() {
                return 1;
            }

            @Override
            public PeriodWindow getWindow(int windowIndex, PeriodWindow window, long defaultPositionProjectionUs) {
                if (windowIndex != 0) {
                    throw new IndexOutOfBoundsException();
                }
                return window.set(item.mediaId, item, null, -9223372036854775807L, -9223372036854775807L,
                        -9223372036854775807L, false, true, item.liveConfiguration, 0L, -9223372036854775807L, 0, 0, 0L);
            }

            @Override
            public int getPeriodCount() {
                return 1;
            }

            @Override
            public Period getPeriod(int periodIndex, Period period, boolean setIds) {
                if (periodIndex != 0) {
                    throw new IndexOutOfBoundsException();
                }
                return period.set(item.mediaId, item.mediaId, 0, -9223372036854775807L, 0L, AdPlaybackState.NONE, false);
            }

            @Override
            public int getIndexOfPeriod(Object uid) {
                return java.util.Objects.equals(uid, item.mediaId) ? 0 : INDEX_UNSET;
            }

            @Override
            public Object getUidOfPeriod(int periodIndex) {
                if (periodIndex != 0) {
                    throw new IndexOutOfBoundsException();
                }
                return item.mediaId;
            }
        };
    }

    @Override
    public final MediaEntry getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public void prepare() {
        verifyThread();
        if (state != STATE_IDLE) {
            return;
        }
        if (mediaItem == null) {
            // An empty playlist ends at once.
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        setState(STATE_READY);
    }

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        verifyThread();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        rebase(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        for (PlaybackEventListener l : listeners) {
            l.onPlayWhenReadyChanged(PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST, playWhenReady);
            l.onPlayerStateChanged(state, playWhenReady);
        }
        dispatchEvents(5);
        updatePlaying();
    }

    public final boolean isPlayWhenReady() {
        return playWhenReady();
    }

    @Override
    public final boolean playWhenReady() {
        return playWhenReady;
    }

    @Override
    public final int playbackState() {
        return state;
    }

    @Override
    public final boolean isPlaying() {
        return playing;
    }

    @Override
    public final void seekTo(long positionMs) {
        verifyThread();
        long from = getCurrentPosition();
        long to = Math.max(0L, positionMs);
        rebase(to);
        PlaybackPosition oldPosition = new PlaybackPosition(mediaItem, 0, from);
        PlaybackPosition newPosition = new PlaybackPosition(mediaItem, 0, to);
        for (PlaybackEventListener l : listeners) {
            l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK, oldPosition, newPosition);
        }
        dispatchEvents(11);
        if (state == STATE_ENDED && mediaItem != null) {
            setState(STATE_READY);
        }
    }

    // A live item's default position is its live edge; with nothing decoded that is the start.
    @Override
    public final void seekToDefault() {
        seekTo(0L);
    }

    @Override
    public final long getCurrentPosition() {
        if (!playing) {
            return basePositionMs;
        }
        long elapsed = SystemClock.elapsedRealtime() - baseRealtimeMs;
        return basePositionMs + (long) (elapsed * playbackSettings.speed);
    }

    // Nothing is loaded ahead of the playing position: the buffer ends where playback is.
    public final long bufferedPositionMs() {
        return getCurrentPosition();
    }

    public final long bufferedDurationMs() {
        return Math.max(0L, bufferedPositionMs() - getCurrentPosition());
    }

    @Override
    public final void setVolume(float volume) {
        verifyThread();
        // Media3 keeps the volume within 0..1.
        float clamped = Math.max(0.0f, Math.min(1.0f, volume));
        if (this.volume == clamped) {
            return;
        }
        this.volume = clamped;
        for (PlaybackEventListener l : listeners) {
            l.onVolumeChanged(clamped);
        }
        dispatchEvents(22);
    }

    @Override
    public final float getVolume() {
        return volume;
    }

    @Override
    public final void setPlaybackSettings(PlaybackSettings settings) {
        verifyThread();
        if (settings == null) {
            settings = PlaybackSettings.DEFAULT;
        }
        if (settings.equals(playbackSettings)) {
            return;
        }
        rebase(getCurrentPosition());
        this.playbackSettings = settings;
        for (PlaybackEventListener l : listeners) {
            l.onPlaybackSettingsChanged(settings);
        }
        dispatchEvents(12);
    }

    @Override
    public final PlaybackSettings getPlaybackSettings() {
        return playbackSettings;
    }

    @Override
    public final void stop() {
        verifyThread();
        rebase(getCurrentPosition());
        setState(STATE_IDLE);
    }

    @Override
    public final void release() {
        if (released) {
            return;
        }
        rebase(getCurrentPosition());
        state = STATE_IDLE;
        playing = false;
        released = true;
        listeners.clear();
    }

    public final void setState(int newState) {
        if (state == newState) {
            return;
        }
        rebase(getCurrentPosition());
        state = newState;
        for (PlaybackEventListener l : listeners) {
            l.onPlaybackStateChanged(newState);
            l.onPlayerStateChanged(newState, playWhenReady);
        }
        dispatchEvents(4);
        updatePlaying();
    }

    // The playback state and play-when-ready set together, as a stall check leaves the player.
    public final void updateState(int newState, boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
        setState(newState);
    }

    // Playing means ready and asked to play; listeners hear each change of it.
    public final void updatePlaying() {
        boolean now = playWhenReady && state == STATE_READY;
        if (now == playing) {
            return;
        }
        rebase(getCurrentPosition());
        playing = now;
        for (PlaybackEventListener l : listeners) {
            l.onIsPlayingChanged(now);
        }
        dispatchEvents(7);
    }

    // Media3 follows each batch of changes with onEvents naming them.
    public final void dispatchEvents(int... events) {
        PlayerEvents batch = new PlayerEvents(new FlagSet(events));
        for (PlaybackEventListener l : listeners) {
            l.onEvents(batch);
        }
    }

    public final void rebase(long positionMs) {
        basePositionMs = positionMs;
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }
}
