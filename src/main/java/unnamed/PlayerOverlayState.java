package unnamed;

/**
 * What the player's overlay shows: the stream, the channel's name, the playback status and
 * whether it is paused, as snapshot state so the overlay follows changes.
 */
public final class PlayerOverlayState {
    /** The companion object's place, as the overlay reads it before its defaults. */
    public static final Companion Companion = new Companion();

    public final MutableValue streamInfo = new MutableValue(null);
    public final MutableValue displayName = new MutableValue(null);
    public final MutableValue status = new MutableValue(PlaybackStatus.IDLE);
    public final MutableValue paused = new MutableValue(Boolean.FALSE);

    public StreamInfo getStreamInfo() {
        return (StreamInfo) streamInfo.getValue();
    }

    public String getDisplayName() {
        return (String) displayName.getValue();
    }

    public PlaybackStatus getStatus() {
        return (PlaybackStatus) status.getValue();
    }

    public boolean isPaused() {
        return (Boolean) paused.getValue();
    }

    /** The overlay's defaults: the tint of its buttons. */
    public static final class Companion {
        public final long buttonTint = Theme.TEXT_PRIMARY;
    }
}
