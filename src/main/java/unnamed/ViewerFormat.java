/*
 * Turns a viewer count into short text, using K below a million and M from a million up.
 */
package unnamed;

import java.util.Locale;

/** Viewer counts as the lists show them: 950, 1.2K, 15K, 1.3M. */
public final class ViewerFormat {
    public static final ViewerFormat INSTANCE = new ViewerFormat();

    private ViewerFormat() {
    }

    public static String format(int viewers) {
        if (viewers < 1000) {
            return String.valueOf(viewers);
        }
        if (viewers < 1000000) {
            // 1200 gives "1.2K" and 1000 gives "1K"; from 10000 on, integer division truncates, so
            // 15400 gives "15K".
            return viewers < 10000 ? String.format(Locale.ROOT, "%.1fK", viewers / 1000.0).replace(".0K", "K") : viewers / 1000 + "K";
        }
        // 1000000 gives "1M".
        return String.format(Locale.ROOT, "%.1fM", viewers / 1000000.0).replace(".0M", "M");
    }
}
