// Stand-in for the renamed WindowInsetsCompat of androidx.core: wraps the platform insets, remembering the view they came to.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    public final WindowInsets platformInsets;
    public final View view;

    public WindowInsetsCompat(WindowInsets platformInsets, View view) {
        this.platformInsets = platformInsets;
        this.view = view;
    }

    /**
     * Only stores view, whereas androidx also copies an attached view's root window insets and
     * root bounds.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(Objects.requireNonNull(insets), view);
    }

    public WindowInsets toWindowInsets() {
        return this.platformInsets;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WindowInsetsCompat && Objects.equals(this.platformInsets, ((WindowInsetsCompat) obj).platformInsets);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
