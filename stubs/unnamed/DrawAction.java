// Stand-in for the Compose foundation border's fill draw blocks: the content, then a path (kind 7) or a generic outline's path (kind 8) filled with the brush.
package unnamed;

import kotlin.Unit;

public final class DrawAction implements Callback {
    public final Object shape;
    public final SolidBrush brush;
    public final byte kind;

    public DrawAction(Object shape, SolidBrush brush, byte kind) {
        this.shape = shape;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        scope.drawContent();
        Canvas2 path = kind == 8 ? ((GenericOutline) shape).path : (Canvas2) shape;
        scope.drawImage(path, brush, 1.0f, FillStyle.INSTANCE, 3);
        return Unit.INSTANCE;
    }
}
