// Stand-in for the renamed WindowInsetsCompat of androidx.core, in the insets builders' use: the platform WindowInsets with the per-type values a builder put on them, read through its impl.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsHolder {
    public final InsetsImpl impl;

    /** A copy of other's insets and values; null gives insets with nothing set. */
    public InsetsHolder(InsetsHolder other) {
        this.impl = new InsetsImpl(other != null ? other.impl : null);
    }

    public InsetsHolder(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    /** toWindowInsetsCompat: wraps the platform insets; the view is where root insets would come from, unused here. */
    public static InsetsHolder toCompat(WindowInsets insets, View view) {
        return new InsetsHolder(insets);
    }

    /** The platform insets, or null when there are none. */
    public WindowInsets toWindowInsets() {
        return this.impl.insets;
    }
}
