// Stand-in for the Compose graphics toolkit's DrawTransform: the transform of one draw context,
// which clips and moves that context's canvas.
package unnamed;

public final class CanvasTransform {
    /** The draw context (a RecordingCanvas) whose canvas this transforms. */
    public final Object delegate;

    public CanvasTransform(Object delegate) {
        this.delegate = delegate;
    }
}
