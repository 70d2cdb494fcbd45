package unnamed;

/** Whether a channel's stream went live (up) or ended (down), as the playback topic reports it. */
public enum StreamState {
    up,
    down
}
