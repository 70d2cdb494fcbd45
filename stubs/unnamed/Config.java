// Stand-in for a renamed class of many roles; here androidx.core's WindowInsetsAnimationCompat.BoundsCompat: lower bound in n, upper in o;
// and (kind 3) the Compose runtime's Saver made of two functions: save in n, restore in o, as gc3 keeps them.
package unnamed;

import android.view.WindowInsetsAnimation;
import android.media.MediaCodec;

public final class Config implements LoadedResource {
    public final Object n;
    public final Object o;
    // In its role as a cache's holder (a pending removal), the cache with its lock.
    public Object cache;

    /** The insets-animation bounds from the platform's, as InsetsCompat. */
    public Config(WindowInsetsAnimation.Bounds bounds) {
        this.n = InsetsCompat.fromPlatform(bounds.getLowerBound());
        this.o = InsetsCompat.fromPlatform(bounds.getUpperBound());
    }

    /** Saver(save, restore), kind 3: save (a two-argument function of the scope and value) and restore. */
    public Config(Object save, Object restore, byte kind) {
        this.n = save;
        this.o = restore;
    }

    /** The adapter of a configured and started codec; callback hears what it renders. */
    public Config(MediaCodec codec, CodecCallback callback) {
        this.n = codec;
        this.o = callback;
    }
    /** The saved-state registry of a controller (kind 2): the controller in n. */
    public Config(Object controller, byte kind) {
        this.n = controller;
        this.o = null;
    }
}
