package unnamed;

/** Where the player is: nothing open, loading, playing, or stopped by an error. */
public enum PlaybackStatus {
    IDLE,
    LOADING,
    PLAYING,
    ERROR
}
