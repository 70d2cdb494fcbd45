// Stand-in for Media3's ClippingMediaSource.ClippingTimeline under a renamed name: the one window
// and period of a timeline cut to startUs..endUs; a clip the timeline cannot give is refused with
// a ClippingException.
package unnamed;

public final class ClippedTimeline extends WrappedTimeline {
    // C.TIME_UNSET and C.TIME_END_OF_SOURCE.
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    public final long startUs;
    // The end within the window; TIME_UNSET when the window's duration is unknown.
    public final long endUs;
    public final long durationUs;
    public final boolean isDynamic;

    public ClippedTimeline(Timeline timeline, long startUs, long endUs, boolean allowUnseekable) throws ClippingException {
        super(timeline);
        if (timeline.getPeriodCount() != 1) {
            throw new ClippingException(0);
        }
        PeriodWindow window = timeline.getWindow(0, new PeriodWindow());
        startUs = Math.max(0L, startUs);
        // Starting anywhere but at 0 needs a seekable window, unless unseekable media is allowed.
        if (!allowUnseekable && !window.isPlaceholder && startUs != 0L && !window.isSeekable) {
            throw new ClippingException(1);
        }
        long resolvedEndUs = endUs == TIME_END_OF_SOURCE ? window.durationUs : Math.max(0L, endUs);
        if (window.durationUs != TIME_UNSET) {
            if (resolvedEndUs > window.durationUs) {
                resolvedEndUs = window.durationUs;
            }
            if (startUs > resolvedEndUs) {
                throw new ClippingException(2);
            }
        }
        this.startUs = startUs;
        this.endUs = resolvedEndUs;
        this.durationUs = resolvedEndUs == TIME_UNSET ? TIME_UNSET : resolvedEndUs - startUs;
        // A live window stays live only while the clip runs to its end.
        this.isDynamic = window.isDynamic
                && (resolvedEndUs == TIME_UNSET || (window.durationUs != TIME_UNSET && resolvedEndUs == window.durationUs));
    }

    @Override
    public final PeriodWindow getWindow(int windowIndex, PeriodWindow window, long defaultPositionProjectionUs) {
        timeline.getWindow(0, window, 0L);
        window.positionInFirstPeriodUs += startUs;
        window.durationUs = durationUs;
        window.isDynamic = isDynamic;
        if (window.defaultPositionUs != TIME_UNSET) {
            // The default position is kept inside the clip and measured from its start.
            long position = Math.max(window.defaultPositionUs, startUs);
            if (endUs != TIME_UNSET) {
                position = Math.min(position, endUs);
            }
            window.defaultPositionUs = position - startUs;
        }
        long startMs = startUs / 1000L;
        if (window.presentationStartTimeMs != TIME_UNSET) {
            window.presentationStartTimeMs += startMs;
        }
        if (window.windowStartTimeMs != TIME_UNSET) {
            window.windowStartTimeMs += startMs;
        }
        return window;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        timeline.getPeriod(0, period, setIds);
        long positionInClippedWindowUs = period.positionInWindowUs - startUs;
        long periodDurationUs = durationUs == TIME_UNSET ? TIME_UNSET : durationUs - positionInClippedWindowUs;
        return period.set(period.id, period.uid, 0, periodDurationUs, positionInClippedWindowUs,
                AdPlaybackState.NONE, false);
    }
}
