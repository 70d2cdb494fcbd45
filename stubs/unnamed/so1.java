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
}
