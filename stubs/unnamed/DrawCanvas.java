// Stand-in for the Compose graphics toolkit's Canvas: the drawing calls a draw scope makes, with
// packed offsets and sizes (x float bits high, y low).
package unnamed;

public interface DrawCanvas {
    void drawShape(Canvas2 path, PaintWrapper paint);

    void drawRect(float left, float top, float right, float bottom, PaintWrapper paint);

    void drawImageRect(ImageBitmapRef image, long srcOffset, long srcSize, long dstSize, PaintWrapper paint);

    void drawCircle(float radius, long center, PaintWrapper paint);

    void drawLine(long start, long end, PaintWrapper paint);

    /** save/restore: the transform and clip, kept and put back. */
    void save();

    void restore();

    void translate(float dx, float dy);

    void scale(float sx, float sy);
}
