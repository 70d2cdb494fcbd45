// Stand-in for Media3's DefaultPlaybackSessionManager.SessionDescriptor under its renamed name: one
// playback session, for a window or an ad period, and whether it was created and made active.
package unnamed;

public final class PeriodEntry {
    public final PlaybackPositionTracker owner;
    public final String id;
    public final int windowIndex;
    // The window sequence number, -1 until one is known.
    public long positionMs;
    // Set only for an ad period's session.
    public PeriodId periodId;
    public boolean prepared;
    public boolean reported;

    public PeriodEntry(PlaybackPositionTracker owner, String id, int windowIndex, PeriodId periodId) {
        this.owner = owner;
        this.id = id;
        this.windowIndex = windowIndex;
        this.positionMs = periodId == null ? -1L : periodId.positionMs;
        if (periodId != null && periodId.isAd()) {
            this.periodId = periodId;
        }
    }
}
