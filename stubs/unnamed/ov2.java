// Stand-in for androidx.core's OnApplyWindowInsetsListener under its obfuscated name: a view's
// insets are handed to it, and it returns the insets left for the view's children.
package unnamed;

import android.view.View;

public interface ov2 {
    InsetsWrapper b(View view, InsetsWrapper insets);
}
