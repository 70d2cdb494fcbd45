// Stand-in for the Compose graphics toolkit's DrawTransform of a draw context: translate and scale applied to its current canvas.
package unnamed;

public final class DrawTransform {
    public final CanvasDrawContext context;

    public DrawTransform(CanvasDrawContext context) {
        this.context = context;
    }

    public void translate(float left, float top) {
        context.getCanvas().translate(left, top);
    }

    /** scale(scaleX, scaleY, pivot): pivot packed as x float bits high, y low. */
    public void scale(float scaleX, float scaleY, long pivot) {
        float px = Float.intBitsToFloat((int) (pivot >> 32));
        float py = Float.intBitsToFloat((int) pivot);
        DrawCanvas canvas = context.getCanvas();
        canvas.translate(px, py);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-px, -py);
    }
}
