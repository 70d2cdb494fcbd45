// Stand-in for the Compose graphics toolkit's DrawContext of a CanvasDrawScope: its size and canvas
// are the scope's draw parameters.
package unnamed;

public final class CanvasDrawContext {
    public final CanvasDrawScope scope;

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
}
