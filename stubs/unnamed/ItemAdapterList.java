// Stand-in for the Compose foundation's ClicksCounter of text selection: counts consecutive taps (a
// double tap is 2), each within the double-tap timeout and the touch slop of the tap before.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class ItemAdapterList {
    public final ViewConfiguration viewConfiguration;
    /** Taps in the current run; 0 before the first. */
    public int count;
    public PointerInputChange previous;

    public ItemAdapterList(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    /** A new press: it continues the run when close enough in time and place, else starts one. */
    public void update(PointerInputChange down) {
        PointerInputChange prev = this.previous;
        if (prev != null && down.getUptimeMillis() - prev.getUptimeMillis() < android.view.ViewConfiguration.getDoubleTapTimeout()
                && distance(prev.getPosition(), down.getPosition()) < this.viewConfiguration.getTouchSlop()) {
            this.count++;
        } else {
            this.count = 1;
        }
        this.previous = down;
    }

    // Positions pack x and y floats in the high and low halves.
    private static float distance(long a, long b) {
        float dx = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float dy = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
