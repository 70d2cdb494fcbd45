// Stand-in for the Compose graphics toolkit's GraphicsViewLayer: a layer drawn as a view of its own,
// added to the host view; discarding it takes the view out again.
package unnamed;

import android.view.View;

public final class ViewLayerImpl implements LayerImpl {
    public final LayerHostView host;
    public final View layerView;

    public ViewLayerImpl(LayerHostView host) {
        this.host = host;
        this.layerView = new View(host.getContext());
        host.addView(layerView);
    }

    @Override
    public void discardDisplayList() {
        host.removeView(layerView);
    }
}
