/*
 * Timeline with exactly one window and one period, both identified by the shared PERIOD_ID object.
 * Media item, live and seekable flags, and duration are read from SourceInfo once at construction.
 * Index arguments are not checked, so every lookup returns the same data.
 */
package unnamed;

public final class SinglePeriodTimeline2 extends Timeline {
    public final boolean isLive;
    public final boolean isSeekable;
    public final MediaEntry mediaItem;
    public final Manifest manifest;
    public static final Object PERIOD_ID = new Object();
    public final long durationUs;

    public SinglePeriodTimeline2(SourceInfo sourceInfo) {
        this.mediaItem = sourceInfo.getMediaItem();
        this.isLive = sourceInfo.isLive();
        this.isSeekable = sourceInfo.isSeekable();
        // A manifest is kept only when the source reports one, and then it is Manifest.DEFAULT.
        this.manifest = sourceInfo.hasManifest() ? Manifest.DEFAULT : null;
        this.durationUs = MathUtil.normalizeDuration(sourceInfo.getDurationUs());
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // XOR with true negates the match: PERIOD_ID gives 0, and anything else, null included,
        // gives -1.
        return PERIOD_ID.equals(obj) ^ true ? -1 : 0;
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        Object obj = PERIOD_ID;
        // The period spans the whole duration from position 0, belongs to window 0 and has no ads.
        period.set(obj, obj, 0, this.durationUs, 0L, adPlaybackState, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        return PERIOD_ID;
    }

    @Override
    public final PeriodWindow getWindow(int i, PeriodWindow window, long j) {
        // All three start-time fields get the same constant. The window covers position 0 to
        // durationUs and maps to periods 0 through 0.
        window.set(PERIOD_ID, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                this.isLive, this.isSeekable, this.manifest, 0L, this.durationUs, 0, 0, 0L);
        window.isPlaceholder = false;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
