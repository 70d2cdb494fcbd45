// Stand-in for the Compose foundation border's rectangle draw block: the content, then a rectangle at topLeft of size drawn with the brush in the style (fill or stroke).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;

public final class RectBorderDraw implements Callback {
    public final SolidBrush brush;
    /** Both packed as x float bits high, y low. */
    public final long topLeft;
    public final long size;
    public final ShapeStyle style;

    public RectBorderDraw(SolidBrush brush, long topLeft, long size, ShapeStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        scope.drawContent();
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        Canvas2 path = PathFactory.create();
        path.path.addRect(new RectF(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size)), Path.Direction.CW);
        scope.drawImage(path, brush, 1.0f, style, 3);
        return Unit.INSTANCE;
    }
}
