// Stand-in for the Compose foundation border's rounded-rectangle draw block: the content, then the border of a simple rounded rectangle.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;

public final class RoundBorderDraw implements Callback {
    /** The strokes would meet: the whole rounded rectangle is filled. */
    public final boolean fillArea;
    public final SolidBrush brush;
    /** The corner radius, x float bits high, y low. */
    public final long radius;
    public final float halfStroke;
    public final float strokeWidth;
    /** Where the stroked rectangle starts and its size, both packed as x high, y low. */
    public final long topLeft;
    public final long borderSize;
    public final StrokeStyle stroke;

    public RoundBorderDraw(boolean fillArea, SolidBrush brush, long radius, float halfStroke, float strokeWidth, long topLeft, long borderSize, StrokeStyle stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.radius = radius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    /**
     * Filled when the strokes meet; a radius under half the stroke fills the rounded rectangle
     * less its inner rectangle; otherwise the rectangle inset by half the stroke is stroked with
     * the radius shrunk by as much.
     */
    @Override
    public Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        scope.drawContent();
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        Canvas2 path = PathFactory.create();
        if (fillArea || Float.intBitsToFloat((int) (radius >> 32)) < halfStroke) {
            Canvas2.attach(path, new RectFloats(0f, 0f, width, height, radius, radius, radius, radius));
            if (!fillArea) {
                Canvas2 inner = PathFactory.create();
                inner.path.addRect(new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth), Path.Direction.CW);
                path.combine(path, inner, 0);
            }
            scope.drawImage(path, brush, 1.0f, FillStyle.INSTANCE, 3);
        } else {
            float left = Float.intBitsToFloat((int) (topLeft >> 32));
            float top = Float.intBitsToFloat((int) topLeft);
            long shrunk = Radii.shrink(halfStroke, radius);
            Canvas2.attach(path, new RectFloats(left, top, left + Float.intBitsToFloat((int) (borderSize >> 32)),
                    top + Float.intBitsToFloat((int) borderSize), shrunk, shrunk, shrunk, shrunk));
            scope.drawImage(path, brush, 1.0f, stroke, 3);
        }
        return Unit.INSTANCE;
    }
}
