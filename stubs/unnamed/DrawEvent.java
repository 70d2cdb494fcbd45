// Stand-in for a renamed draw event of an overlay node: the scope it draws in (the event itself),
// with the line's render state and the layer drawn into.
package unnamed;

public final class DrawEvent {
    public final RenderState state;
    public final Object layer;

    public DrawEvent(RenderState state, Object layer) {
        this.state = state;
        this.layer = layer;
    }

    public DrawEvent getScope() {
        return this;
    }

    public RenderState getState() {
        return this.state;
    }
}
