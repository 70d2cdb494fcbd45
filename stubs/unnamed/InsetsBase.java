// Stand-in for the renamed WindowInsetsCompat.Impl20 of androidx.core: the platform insets of a host, with the visible
// insets and the cutout insets the host reported before.
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public class InsetsBase {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;
    public InsetsCompat visibleInsets;
    public InsetsCompat cutoutInsets;

    public InsetsBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    // A copy shares the other's platform insets and what it reported.
    public InsetsBase(WindowInsetsCompat host, InsetsBase other) {
        this(host, new WindowInsets(other.platformInsets));
        this.visibleInsets = other.visibleInsets;
        this.cutoutInsets = other.cutoutInsets;
    }

    // Before API 28 there is no cutout, so consuming it leaves the host as it is.
    public WindowInsetsCompat consumeDisplayCutout() {
        return this.host;
    }

    // With no cutout this returns null rather than an empty wrapper.
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout cutout = this.platformInsets.getDisplayCutout();
        return cutout != null ? new DisplayCutoutCompat(cutout) : null;
    }
}
