// Stand-in for the Compose graphics toolkit's AndroidCanvas: hands each drawing call on to the
// platform canvas it is given (internalCanvas).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Passes each call to the platform Canvas in internalCanvas, which must be set first. Packed
 * points are read as two float bit patterns, x in the high 32 bits and y in the low.
 */
public final class PlatformCanvas implements DrawCanvas, pu {
    public Canvas internalCanvas;

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public void drawShape(Canvas2 path, PaintWrapper paint) {
        internalCanvas.drawPath(path.path, (Paint) paint.nativePaint);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintWrapper paint) {
        internalCanvas.drawRect(left, top, right, bottom, (Paint) paint.nativePaint);
    }

    /** srcOffset and srcSize are whole pixels (IntOffset/IntSize, x high, y low); dstSize too, at 0,0. */
    @Override
    public void drawImageRect(ImageBitmapRef image, long srcOffset, long srcSize, long dstSize, PaintWrapper paint) {
        int sx = (int) (srcOffset >> 32);
        int sy = (int) srcOffset;
        Rect src = new Rect(sx, sy, sx + (int) (srcSize >> 32), sy + (int) srcSize);
        Rect dst = new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        internalCanvas.drawBitmap(image.bitmap, src, dst, (Paint) paint.nativePaint);
    }

    @Override
    public void drawCircle(float radius, long center, PaintWrapper paint) {
        internalCanvas.drawCircle(x(center), y(center), radius, (Paint) paint.nativePaint);
    }

    @Override
    public void drawLine(long start, long end, PaintWrapper paint) {
        internalCanvas.drawLine(x(start), y(start), x(end), y(end), (Paint) paint.nativePaint);
    }

    @Override
    public void p(float left, float top, float right, float bottom, m9 paint) {
        drawRect(left, top, right, bottom, (PaintWrapper) paint);
    }

    @Override
    public void save() {
        internalCanvas.save();
    }

    @Override
    public void restore() {
        internalCanvas.restore();
    }

    @Override
    public void translate(float dx, float dy) {
        internalCanvas.translate(dx, dy);
    }

    @Override
    public void scale(float sx, float sy) {
        internalCanvas.scale(sx, sy);
    }
}
