// Stand-in for the Compose text toolkit's API 35 StaticLayout helper: turns off bounds-based width, so text measures by advances as before API 35.
package unnamed;

import android.text.StaticLayout;

public final class LayoutApi35 {
    private LayoutApi35() {
    }

    public static void configure(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
