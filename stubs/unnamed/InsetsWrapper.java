// Stand-in for the renamed WindowInsetsCompat of androidx.core, in the insets-animation callback's use: wraps the platform WindowInsets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class InsetsWrapper {
    public final WindowInsets insets;
    // The view the insets were dispatched to, when known; root insets are read from it.
    public final View view;

    public InsetsWrapper(WindowInsets insets, View view) {
        this.insets = Objects.requireNonNull(insets);
        this.view = view;
    }

    /** toWindowInsetsCompat. */
    public static InsetsWrapper c(WindowInsets insets, View view) {
        return new InsetsWrapper(insets, view);
    }

    /** toWindowInsets: the platform insets. */
    public WindowInsets b() {
        return this.insets;
    }

    /** No insets left: what a handler returns when it consumes them all (WindowInsetsCompat.CONSUMED). */
    public static final InsetsWrapper b = new InsetsWrapper(WindowInsets.CONSUMED, null);

    /** The impl the insets are read through: here the wrapper reads them itself. */
    public final InsetsWrapper a = this;

    /** getInsets(typeMask) of the impl: the platform insets of those types. */
    public InsetsCompat i(int typeMask) {
        return InsetsCompat.fromPlatform(this.insets.getInsets(typeMask));
    }
}
