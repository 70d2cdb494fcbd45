// Stand-in for the Compose UI toolkit's FocusDirection in its boxed form: the direction focus
// moves in (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
package unnamed;

public final class FocusEvent {
    public final byte direction;
    /** Set by a focus enter/exit handler that refuses the move (cancelFocusChange). */
    public boolean cancelled;

    public FocusEvent(byte direction) {
        this.direction = direction;
    }
}
