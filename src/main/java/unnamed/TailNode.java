/*
 * Marker node that prints as "<tail>", whose inTail flag is true only between onAttach and
 * onDetach.
 */
package unnamed;

public final class TailNode extends Node {
    public boolean inTail;

    @Override
    public final void onAttach() {
        this.inTail = true;
    }

    @Override
    public final void onDetach() {
        this.inTail = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
