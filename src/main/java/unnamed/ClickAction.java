package unnamed;

import com.jalnonex.plus.App;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas of the app, one class for several bodies chosen by kind. Kind 12 makes the
 * emote cache directory (created on first use) for EmoteCacheStore's lazy.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(byte kind) {
        this(null, null, kind);
    }

    public ClickAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                // A channel row's tap: the row's entry goes to the list's callback.
                ((jb1) this.second).b(this.first);
                return kotlin.Unit.INSTANCE;
            case 16:
                // GifFavoritesStore.cache: the one store, which reads the saved favorites once.
                return new GifFavoritesStore();
            case 12: {
                // Per-channel emote lists are cache files: the system may clear them, and the
                // next load fetches them again.
                File dir = new File(App.instance.getCacheDir(), "emotes");
                dir.mkdirs();
                return dir;
            }
            case 27: {
                // Downloaded images, named by the SHA-1 of their URL; ImageCache trims it.
                File dir = new File(App.instance.getCacheDir(), "images");
                dir.mkdirs();
                return dir;
            }
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("ClickAction kind " + this.kind + " has no body yet");
        }
    }
}
