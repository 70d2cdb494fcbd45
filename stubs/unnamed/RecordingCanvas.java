// Stand-in for the Compose graphics toolkit's DrawContext: the canvas a draw scope draws on (the
// platform Canvas), the size it draws at, and the transform that clips and moves that canvas.
package unnamed;

import android.graphics.Canvas;

public final class RecordingCanvas {
    public long size;
    public final Canvas drawTarget;
    /** The transform (a CanvasTransform over this context). */
    public final Object nodeProvider;

    public RecordingCanvas(Canvas drawTarget, long size) {
        this.drawTarget = drawTarget;
        this.size = size;
        this.nodeProvider = new CanvasTransform(this);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Canvas getDrawTarget() {
        return drawTarget;
    }
}
