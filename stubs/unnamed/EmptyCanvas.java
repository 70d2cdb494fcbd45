// Stand-in for the Compose graphics toolkit's EmptyCanvas: the canvas of a draw scope outside a
// draw; drawing on it is an error, as there is nothing to draw on.
package unnamed;

public final class EmptyCanvas implements DrawCanvas {
    public static final EmptyCanvas INSTANCE = new EmptyCanvas();

    private EmptyCanvas() {
    }

    private static IllegalStateException noCanvas() {
        return new IllegalStateException("Drawing outside a draw: no canvas is set");
    }

    @Override
    public void drawShape(Canvas2 path, PaintWrapper paint) {
        throw noCanvas();
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintWrapper paint) {
        throw noCanvas();
    }

    @Override
    public void drawImageRect(ImageBitmapRef image, long srcOffset, long srcSize, long dstSize, PaintWrapper paint) {
        throw noCanvas();
    }

    @Override
    public void drawCircle(float radius, long center, PaintWrapper paint) {
        throw noCanvas();
    }

    @Override
    public void drawLine(long start, long end, PaintWrapper paint) {
        throw noCanvas();
    }

    @Override
    public void save() {
        throw noCanvas();
    }

    @Override
    public void restore() {
        throw noCanvas();
    }

    @Override
    public void translate(float dx, float dy) {
        throw noCanvas();
    }

    @Override
    public void scale(float sx, float sy) {
        throw noCanvas();
    }
}
