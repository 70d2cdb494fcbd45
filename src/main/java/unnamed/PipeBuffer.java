package unnamed;

public final class PipeBuffer {

    public final CanvasDrawScope buffer = new CanvasDrawScope();
    /**
     * Source and sink start unset; offset starts at zero.
     */
    public Source source;
    public long offset = 0L;
    public Sink sink;
    public boolean closed = false;

    public PipeBuffer() {
    }
}
