// Stand-in for the Compose graphics toolkit's DrawContext of a CanvasDrawScope: its size and canvas
// are the scope's draw parameters.
package unnamed;

public final class CanvasDrawContext {
    public final CanvasDrawScope scope;
    /** The transform calls, made on the current canvas. */
    public final DrawTransform transform = new DrawTransform(this);

    public CanvasDrawContext(CanvasDrawScope scope) {
        this.scope = scope;
    }

    public long getSize() {
        return scope.drawParams.size;
    }

    public void setSize(long size) {
        scope.drawParams.size = size;
    }

    public DrawCanvas getCanvas() {
        return scope.drawParams.canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        scope.drawParams.canvas = canvas;
    }

    /** The same size and canvas under the names the border drawing reads. */
    public long size() {
        return getSize();
    }

    public DrawCanvas canvas() {
        return getCanvas();
    }
}
