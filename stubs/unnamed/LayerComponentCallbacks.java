// Stand-in for the component callbacks of the Compose graphics context: when the app's UI is hidden,
// a layer host view with no layers left in it is taken out of the compose view.
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class LayerComponentCallbacks implements ComponentCallbacks2 {
    public final ViewLayerProvider provider;

    public LayerComponentCallbacks(ViewLayerProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onTrimMemory(int level) {
        if (level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            return;
        }
        synchronized (provider.attached) {
            EmptyDrawView host = provider.layerView;
            if (host != null && host.getChildCount() == 0) {
                provider.view.removeView(host);
                provider.layerView = null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Layers do not depend on the configuration; the compose view redraws them itself.
    }

    @Override
    public void onLowMemory() {
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }
}
