// Stand-in for the Compose graphics toolkit's GraphicsLayerImpl: what backs a graphics layer (a
// render node, a compat display list or a view); discard frees what it recorded.
package unnamed;

public interface LayerImpl {
    void discardDisplayList();
}
