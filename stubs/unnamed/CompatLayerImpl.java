// Stand-in for the Compose graphics toolkit's GraphicsLayerV23: a layer of the view it is drawn in,
// recorded as a Picture through the canvas holder and draw scope it was given.
package unnamed;

import android.graphics.Picture;

public final class CompatLayerImpl implements LayerImpl {
    public final TouchView ownerView;
    public final CanvasHolder canvasHolder;
    public final CanvasDrawScope drawScope;
    /** What the layer last recorded, or null. */
    public Picture picture = new Picture();

    public CompatLayerImpl(TouchView ownerView, CanvasHolder canvasHolder, CanvasDrawScope drawScope) {
        this.ownerView = ownerView;
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
    }

    @Override
    public void discardDisplayList() {
        picture = null;
    }
}
