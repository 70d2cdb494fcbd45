/*
 * Creates and disposes graphics layers for one view, picking the implementation by platform level:
 * API 29 and later use NodeLayerImpl, older levels use CompatLayerImpl until its construction
 * fails, then view-backed layers hosted in one shared child view. acquire and release both lock
 * the attached object. Component callbacks are registered on the application context at once if
 * the view is already attached, and an attach-state listener is added in every case.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.jalnonex.plus.R;

public final class ViewLayerProvider implements GraphicsLayerFactory {
    /**
     * Static, so one failed compat layer switches every provider in the process to view-backed
     * layers.
     */
    public static boolean layerApiSupported = true;
    public final Object attached;
    public final LayerComponentCallbacks callbacks;
    public EmptyDrawView layerView;
    /**
     * Set once the callbacks are registered, so the constructor registers them at most once.
     */
    public boolean lock;
    public final TouchView view;

    public ViewLayerProvider(TouchView touchView) {
        this.view = touchView;
        this.attached = new Object();
        this.callbacks = new LayerComponentCallbacks(this);
        if (touchView.isAttachedToWindow()) {
            Context context = touchView.getContext();
            if (!this.lock) {
                context.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.lock = true;
            }
        }
        touchView.addOnAttachStateChangeListener(new LayerAttachListener(this, (byte) 0));
    }

    @Override
    public final void release(GraphicsLayer layer) {
        synchronized (this.attached) {
            // The released flag makes a second release of the same layer do nothing.
            if (!layer.released) {
                layer.released = true;
                layer.dispose();
            }
        }
    }

    @Override
    public final GraphicsLayer acquire() {
        GraphicsLayer layer;
        synchronized (this.attached) {
            TouchView touchView = this.view;
            LayerImpl impl;
            if (Build.VERSION.SDK_INT >= 29) {
                touchView.getUniqueDrawingId();
                impl = new NodeLayerImpl();
            } else if (layerApiSupported) {
                try {
                    impl = new CompatLayerImpl(this.view, new CanvasHolder(), new CanvasDrawScope());
                } catch (Throwable th) {
                    // Once the compat layer fails, view-backed layers are used from then on.
                    layerApiSupported = false;
                    impl = new ViewLayerImpl(createLayerView(this.view));
                }
            } else {
                impl = new ViewLayerImpl(createLayerView(this.view));
            }
            layer = new GraphicsLayer(impl);
        }
        return layer;
    }

    /**
     * Creates the host view on first use, adds it as the last child without clipping and tags it
     * to be hidden from the inspector, then returns the same view on later calls.
     */
    public final LayerHostView createLayerView(TouchView touchView) {
        EmptyDrawView emptyDrawView = this.layerView;
        if (emptyDrawView != null) {
            return emptyDrawView;
        }
        EmptyDrawView emptyDrawView2 = new EmptyDrawView(touchView.getContext());
        emptyDrawView2.setClipChildren(false);
        emptyDrawView2.setClipToPadding(false);
        emptyDrawView2.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
        touchView.addView(emptyDrawView2, -1);
        this.layerView = emptyDrawView2;
        return emptyDrawView2;
    }
}
