// Stand-in for the Compose UI toolkit's content draw scope of a drawing node: draw calls go to its
// CanvasDrawScope (canvasState), and drawContent draws what the node wraps.
package unnamed;

/**
 * Each method but drawContent forwards to canvasState; drawContent passes this scope to content,
 * so the wrapped content draws through the same canvas.
 */
public final class ContentDrawingScope implements DrawScope {
    public final CanvasDrawScope canvasState;
    // Draws the wrapped content into this scope.
    public final Callback content;

    public ContentDrawingScope(CanvasDrawScope canvasState, Callback content) {
        this.canvasState = canvasState;
        this.content = content;
    }

    @Override
    public void drawContent() {
        this.content.invoke(this);
    }

    @Override
    public long getSize() {
        return this.canvasState.getSize();
    }

    @Override
    public void drawRect(long color, long topLeft, long size) {
        this.canvasState.drawRect(color, topLeft, size, 3);
    }

    @Override
    public void drawPath(Canvas2 path, long color) {
        this.canvasState.drawImageOffset(path, color);
    }

    @Override
    public CanvasDrawContext getDrawContext() {
        return this.canvasState.getDrawContext();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.canvasState.getLayoutDirection();
    }

    @Override
    public void drawImage(Canvas2 path, PaintBrush brush, float alpha, ShapeStyle style, int blendMode) {
        this.canvasState.drawImage(path, brush, alpha, style, blendMode);
    }

    @Override
    public void drawImageOffset(Canvas2 path, long color) {
        this.canvasState.drawImageOffset(path, color);
    }

    @Override
    public void drawRect(long color, long topLeft, long size, int blendMode) {
        this.canvasState.drawRect(color, topLeft, size, blendMode);
    }

    @Override
    public void drawImageRect(ImageBitmapRef image, long srcOffset, long srcSize, long dstSize, float alpha, BlendColorFilter colorFilter, int filterQuality) {
        this.canvasState.drawImageRect(image, srcOffset, srcSize, dstSize, alpha, colorFilter, filterQuality);
    }

    @Override
    public void drawCircle(long color, float radius, long center, ShapeStyle style) {
        this.canvasState.drawCircle(color, radius, center, style);
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth) {
        this.canvasState.drawLine(color, start, end, strokeWidth);
    }

    @Override
    public float getDensity() {
        return this.canvasState.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.canvasState.getFontScale();
    }
}
