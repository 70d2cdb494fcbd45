// Stand-in for the Compose text toolkit's MouseSelectionObserver: what a mouse selection gesture tells the selection it drives.
package unnamed;

public interface WatchFilter {
    /** A shift-press at position extends the selection; false when it was refused. */
    boolean onExtend(long position);

    /** The pointer of an accepted extend moved to position; true when the selection took it. */
    boolean onExtendDrag(long position);

    /** A press starts a new selection snapped by adjustment; false when it was refused. */
    boolean onStart(long position, Object adjustment, int clickCount);

    /** The pointer of an accepted gesture moved to position; true when the selection took it. */
    boolean onDrag(long position, Object adjustment);

    /** The gesture that onExtend or onStart accepted has ended. */
    void onDone();
}
