// Stand-in for the Compose UI toolkit's alignment-line lookup under an obfuscated name: where a
// coordinator's measure result puts an alignment line, or Integer.MIN_VALUE when it has none.
package unnamed;

public final class so1 {
    private so1() {
    }

    public static int l(ot2 coordinator, al1 line) {
        Object position = coordinator.y0().getItems().get(line);
        return position instanceof Integer ? (Integer) position : Integer.MIN_VALUE;
    }

    /** RectF.toComposeRect(): the same edges as a Rect. */
    public static qf3 a0(android.graphics.RectF rect) {
        return new qf3(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** changedToUp(): the pointer is up now (r83 keeps no earlier pressed state to compare). */
    public static boolean p(r83 change) {
        return !change.d;
    }

    /**
     * isOutOfBounds(size, extendedTouchPadding): the change's position lies outside the node's
     * packed size (width high, height low) widened by the padding (a packed Size, float bits).
     */
    public static boolean G(r83 change, long size, long extendedTouchPadding) {
        float x = Float.intBitsToFloat((int) (change.c >> 32));
        float y = Float.intBitsToFloat((int) change.c);
        float padX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
        float padY = Float.intBitsToFloat((int) extendedTouchPadding);
        int width = (int) (size >> 32);
        int height = (int) size;
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }

    /** positionChange(ignoreConsumed): how far the pointer moved since the event before; zero once consumed (unless ignored). */
    public static long N(androidx.compose.ui.input.pointer.PointerInputChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return vu2.e(change.getPosition(), change.getPreviousPosition());
    }

    /** changedToUp(): the pointer was down at the event before and is up now. */
    public static boolean p(androidx.compose.ui.input.pointer.PointerInputChange change) {
        return !change.getPressed() && change.getPreviousPressed();
    }

    /** isOutOfBounds(size, extendedTouchPadding) of an event's change (see the r83 form). */
    public static boolean G(androidx.compose.ui.input.pointer.PointerInputChange change, long size, long extendedTouchPadding) {
        return G(new r83(change.getId(), change.getPosition(), change.getPressed(), change.getType()), size, extendedTouchPadding);
    }
}
