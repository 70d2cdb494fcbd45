// Stand-in for the Compose foundation's WindowInsetsHolder: the window's inset kinds, each as the
// WindowInsetsCompat type bits it covers (system bars: status, navigation and caption bars).
package unnamed;

public final class WindowInsetsHolder {
    public static final WindowInsetsHolder INSTANCE = new WindowInsetsHolder();

    public final int statusBars = 1;
    public final int navigationBars = 2;
    public final int systemBars = 1 | 2 | 4;
    /** The keyboard (WindowInsetsCompat.Type.ime()). */
    public final int ime = 8;

    /** One holder per view, dropped with its view (callers lock on it). */
    public static final java.util.WeakHashMap cache = new java.util.WeakHashMap();

    /** The view whose insets this holder follows; null for the shared INSTANCE. */
    public final android.view.View view;

    private WindowInsetsHolder() {
        this(null);
    }

    public WindowInsetsHolder(android.view.View view) {
        this.view = view;
    }
}
