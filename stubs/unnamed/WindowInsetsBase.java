// Stand-in for the renamed WindowInsetsCompat.Impl30 of androidx.core: the platform insets of a host, with the
// system-window insets read once and kept until the cache is cleared.
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.Collections;
import java.util.List;

public class WindowInsetsBase {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;
    public InsetsCompat systemWindowInsets;

    public WindowInsetsBase(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public WindowInsetsBase(InsetsCompat host, WindowInsetsBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public InsetsCompat getSystemWindowInsets() {
        if (this.systemWindowInsets == null) {
            this.systemWindowInsets = InsetsCompat.fromPlatform(this.platformInsets.getInsets(WindowInsets.Type.systemBars()));
        }
        return this.systemWindowInsets;
    }

    // Before the platform reports bounding rects, no type has any.
    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return Collections.emptyList();
    }

    public void clearCache() {
        this.systemWindowInsets = null;
    }
}
