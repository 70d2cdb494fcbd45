// Stand-in for the attach listener of the Compose graphics context: registers the provider's
// component callbacks while the compose view is attached, once (the provider's lock flag).
package unnamed;

import android.view.View;

public final class LayerAttachListener implements View.OnAttachStateChangeListener {
    public final ViewLayerProvider provider;
    public final byte kind;

    public LayerAttachListener(ViewLayerProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (!provider.lock) {
            view.getContext().getApplicationContext().registerComponentCallbacks(provider.callbacks);
            provider.lock = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (provider.lock) {
            view.getContext().getApplicationContext().unregisterComponentCallbacks(provider.callbacks);
            provider.lock = false;
        }
    }
}
