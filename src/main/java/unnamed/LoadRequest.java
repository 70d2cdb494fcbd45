package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Holds the video's output surface for the player, so it outlives the texture views that show it:
 * the first view's texture becomes the surface, later views are handed that texture. One view is
 * attached at a time; a newer one waits as pendingView until the attached one goes.
 */
public final class LoadRequest {
    public SurfaceTexture surface;
    // The codec configuration's parts when the player's codec factory is handed this request:
    // the codec's info (CodecInfo), its MediaFormat, MediaCrypto and the adapter's CodecCallback.
    public Object codecInfo;
    public Object format;
    public Object crypto;
    public Object callback;
    public TextureView attachedView;
    public TextureView pendingView;
    public TextureView textureView;

    // Shows the held surface in this view.
    public final void attach(TextureView view) {
        SurfaceTexture surface = this.surface;
        if (surface != null && view.getSurfaceTexture() != surface) {
            view.setSurfaceTexture(surface);
        }
        this.attachedView = view;
        this.textureView = view;
    }

    // A view's texture became available: the first one is kept as the surface.
    public final void onAvailable(TextureView view, SurfaceTexture texture) {
        if (this.surface == null) {
            this.surface = texture;
            this.attachedView = view;
            this.textureView = view;
        }
    }

    /**
     * A view is going away. The surface is kept (the holder releases it, not the view); a waiting
     * view takes its place.
     */
    public final boolean onDestroyed(TextureView view) {
        if (this.attachedView == view) {
            this.attachedView = null;
            this.textureView = null;
            TextureView pending = this.pendingView;
            if (pending != null) {
                this.pendingView = null;
                attach(pending);
            }
        }
        return this.surface == null;
    }

    // With no view after a while, one is made so the video keeps a surface to draw to.
    public final void createTextureView() {
        TextureView view = new TextureView(AppContextProvider.getAppContext());
        view.setSurfaceTextureListener(new SurfaceListener(this, view));
        if (this.surface != null) {
            attach(view);
        }
        this.textureView = view;
    }
}
