// Stand-in for the Compose text toolkit's MouseSelectionObserver under its obfuscated name: what a
// mouse gesture on selectable text reports (a: drag done, b: extend, c: start, d: drag, e: extend drag).
package unnamed;

public interface on2 {
    /** onDragDone: the gesture ended. */
    void a();

    /** onExtend(downPosition): a shift-click extends the selection; true when consumed. */
    boolean b(long downPosition);

    /** onStart(downPosition, adjustment, clickCount): a selection starts at the press. */
    boolean c(long downPosition, aq3 adjustment, int clickCount);

    /** onDrag(dragPosition, adjustment): the selection follows the pointer. */
    boolean d(long dragPosition, aq3 adjustment);

    /** onExtendDrag(dragPosition): a shift-drag extends the selection. */
    boolean e(long dragPosition);
}
