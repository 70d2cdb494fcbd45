// Stand-in for the Compose graphics toolkit's drawRect with defaults, as a draw node sizes what it
// draws: a rectangle of size at topLeft in color; mask bits 2 and 4 mark topLeft and color as left
// to their defaults (Offset.Zero, Color.Black).
package unnamed;

public final class PainterUtils {
    private PainterUtils() {
    }

    public static void drawSized(DrawScope scope, long size, long topLeft, long color, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            topLeft = 0L;
        }
        if ((defaultsMask & 4) != 0) {
            color = Colors.fromArgb(0xFF000000L);
        }
        scope.drawRect(color, topLeft, size);
    }
}
