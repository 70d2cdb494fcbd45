// Stand-in for the Compose graphics toolkit's GraphicsContext: makes graphics layers and takes them
// back.
package unnamed;

public interface GraphicsLayerFactory {
    GraphicsLayer acquire();

    void release(GraphicsLayer layer);
}
