// Stand-in for the renamed WindowInsetsCompat.Impl of androidx.core: reads the insets and bounding rects of one type mask from the platform WindowInsets it wraps (none while it wraps nothing).
package unnamed;

import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.List;

public final class InsetsImpl {
    /** The platform insets; null when nothing was dispatched. */
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    // androidx's type bits (1 status bars ... 512 system overlays) are the platform's, so masks pass through.
    public InsetsCompat getInsets(int typeMask) {
        return this.insets == null ? InsetsCompat.ZERO : InsetsCompat.fromPlatform(this.insets.getInsets(typeMask));
    }

    public List getBoundingRects(int typeMask) {
        return this.insets == null ? new ArrayList() : this.insets.getBoundingRects(typeMask);
    }

    public List getBoundingRectsIgnoringVisibility(int typeMask) {
        return this.insets == null ? new ArrayList() : this.insets.getBoundingRectsIgnoringVisibility(typeMask);
    }
}
