package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/** Tells the video holder when one texture view's surface comes and goes. */
public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final LoadRequest holder;
    public final TextureView view;

    public SurfaceListener(LoadRequest holder, TextureView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        this.holder.onAvailable(this.view, texture);
    }

    // The texture's size follows the view; the player reads the video size from the stream.
    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        texture.setDefaultBufferSize(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return this.holder.onDestroyed(this.view);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
        this.holder.textureView = this.view;
    }
}
