// Stand-in for the Compose foundation's WindowInsetsHolder companion under its obfuscated name: the holders of the views (w).
package unnamed;

import java.util.WeakHashMap;

public final class ov4 {
    /** The insets holder of each view (WindowInsetsHolder.cache). */
    public static final WeakHashMap w = WindowInsetsHolder.cache;

    private ov4() {
    }
}
