// Stand-in for the Compose graphics toolkit's DrawScope as CanvasDrawScope implements it: the
// drawing calls it makes on its draw context's canvas, and its size, density and direction.
package unnamed;

public interface DrawingScope extends Density {
    CanvasDrawContext getDrawContext();

    LayoutDirection getLayoutDirection();

    /** The size drawn at (width float bits high, height low): the draw context's. */
    default long getSize() {
        return getDrawContext().getSize();
    }

    /** The same size under the name the border drawing reads. */
    default long size() {
        return getSize();
    }

    /** The centre of the size, x float bits high, y low. */
    default long center() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** drawPath(path, brush, alpha, style, blendMode). */
    void drawImage(Canvas2 path, PaintBrush brush, float alpha, ShapeStyle style, int blendMode);

    /** drawPath(path, color). */
    void drawImageOffset(Canvas2 path, long color);

    void drawRect(long color, long topLeft, long size, int blendMode);

    void drawImageRect(ImageBitmapRef image, long srcOffset, long srcSize, long dstSize, float alpha, BlendColorFilter colorFilter, int filterQuality);

    void drawCircle(long color, float radius, long center, ShapeStyle style);

    void drawLine(long color, long start, long end, float strokeWidth);
}
