// Stand-in for Media3's Timeline under its renamed name: the windows (items) and periods a player
// plays, with the navigation between windows that the repeat modes imply.
package unnamed;

public abstract class Timeline {
    // Media3's C.INDEX_UNSET and repeat modes.
    public static final int INDEX_UNSET = -1;
    public static final int REPEAT_MODE_ONE = 1;
    public static final int REPEAT_MODE_ALL = 2;

    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public PeriodWindow getWindow(int windowIndex, PeriodWindow window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return INDEX_UNSET;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract int getWindowCount();

    public abstract PeriodWindow getWindow(int windowIndex, PeriodWindow window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final PeriodWindow getWindow(int windowIndex, PeriodWindow window) {
        return getWindow(windowIndex, window, 0L);
    }

    // The period with this uid, filled in with its ids set.
    public Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? INDEX_UNSET : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? INDEX_UNSET : getWindowCount() - 1;
    }

    // The window after windowIndex: the same one under repeat-one, the first again after the last
    // under repeat-all, else none after the last.
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == REPEAT_MODE_ONE) {
            return windowIndex;
        }
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == REPEAT_MODE_ALL ? getFirstWindowIndex(shuffleModeEnabled) : INDEX_UNSET;
        }
        return windowIndex + 1;
    }

    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == REPEAT_MODE_ONE) {
            return windowIndex;
        }
        if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
            return repeatMode == REPEAT_MODE_ALL ? getLastWindowIndex(shuffleModeEnabled) : INDEX_UNSET;
        }
        return windowIndex - 1;
    }
}
