/*
 * Wraps another Timeline and passes every listed query to it unchanged, so a subclass only
 * overrides what it needs to alter. The window and period counts and the window navigation methods
 * are final. Period, window and uid lookups stay open to overriding.
 */
package unnamed;

public abstract class ForwardingTimeline extends Timeline {
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    /**
     * Final, like the other count and navigation methods, so subclasses cannot change window order
     * or counts.
     */
    @Override
    public final int getFirstWindowIndex(boolean z) {
        return this.timeline.getFirstWindowIndex(z);
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        return this.timeline.getLastWindowIndex(z);
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getNextWindowIndex(i, i2, z);
    }

    @Override
    public Period getPeriod(int i, Period period, boolean z) {
        return this.timeline.getPeriod(i, period, z);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getPreviousWindowIndex(i, i2, z);
    }

    @Override
    public Object getUidOfPeriod(int i) {
        return this.timeline.getUidOfPeriod(i);
    }

    @Override
    public PeriodWindow getWindow(int i, PeriodWindow periodWindow, long j) {
        return this.timeline.getWindow(i, periodWindow, j);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }
}
