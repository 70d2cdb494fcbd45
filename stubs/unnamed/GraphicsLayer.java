// Stand-in for the Compose graphics toolkit's GraphicsLayer: a layer over its backing implementation;
// released once its provider took it back.
package unnamed;

public final class GraphicsLayer {
    public final LayerImpl impl;
    public boolean released;

    public GraphicsLayer(LayerImpl impl) {
        this.impl = impl;
    }

    /** Frees what the layer recorded. */
    public void dispose() {
        impl.discardDisplayList();
    }
}
