// Stand-in for the Compose foundation border's cached-bitmap draw block: the content, then the border bitmap drawn at the outline's bounds, tinted when a filter is given.
package unnamed;

import kotlin.Unit;

public final class BitmapBorderDraw implements Callback {
    public final Bounds bounds;
    /** Holds the ImageBitmapRef the border was drawn into. */
    public final ValueRef imageRef;
    /** The bitmap's size in whole pixels, width high, height low. */
    public final long bitmapSize;
    public final BlendColorFilter tint;

    public BitmapBorderDraw(Bounds bounds, ValueRef imageRef, long bitmapSize, BlendColorFilter tint) {
        this.bounds = bounds;
        this.imageRef = imageRef;
        this.bitmapSize = bitmapSize;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        scope.drawContent();
        DrawTransform transform = scope.getDrawContext().transform;
        transform.translate(bounds.left, bounds.top);
        try {
            scope.drawImageRect((ImageBitmapRef) imageRef.element, 0L, bitmapSize, bitmapSize, 1.0f, tint, 1);
        } finally {
            transform.translate(-bounds.left, -bounds.top);
        }
        return Unit.INSTANCE;
    }
}
