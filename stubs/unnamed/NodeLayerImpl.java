// Stand-in for the Compose graphics toolkit's GraphicsLayerV29: a layer backed by a platform
// RenderNode.
package unnamed;

import android.graphics.RenderNode;

public final class NodeLayerImpl implements LayerImpl {
    public final RenderNode renderNode = new RenderNode("graphicsLayer");

    @Override
    public void discardDisplayList() {
        renderNode.discardDisplayList();
    }
}
