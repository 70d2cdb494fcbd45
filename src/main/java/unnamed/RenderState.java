package unnamed;

/**
 * How far a chat line is rendered: its cached layout and the render still running, if any.
 */
public final class RenderState {
    public final LineLayout layout = new LineLayout();
    public RenderTask pendingRender;
}
