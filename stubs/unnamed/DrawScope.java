// Stand-in for the Compose UI toolkit's DrawScope: the area a draw block draws in (its size, packed
// as width high and height low, and its density) and the drawing calls the app's blocks make.
package unnamed;

public interface DrawScope extends DrawingScope {
    long getSize();

    /** Fills the rectangle at topLeft of size (both packed x high, y low) with color. */
    void drawRect(long color, long topLeft, long size);

    /** Fills path with color. */
    void drawPath(Canvas2 path, long color);

    /** drawRect with the defaults the mask names (alpha, style, blend mode): a filled rectangle. */
    static void drawGradient(DrawScope scope, long color, long topLeft, long size, int mask) {
        scope.drawRect(color, topLeft, size);
    }

    /** ContentDrawScope.drawContent: draws what the drawing node wraps. */
    void drawContent();
}
