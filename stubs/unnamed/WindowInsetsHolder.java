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
    /** The system bars as window insets, under the obfuscated name the player's bar reads (b). */
    public final lc b = new lc(systemBars);

    /** The keyboard's insets as named bounds (its bottom above zero while it shows), and where it is heading. */
    public final NamedBounds viewState = new NamedBounds(new BoundsState(0, 0, 0, 0), "ime");
    public final NamedBounds ownerContext = new NamedBounds(new BoundsState(0, 0, 0, 0), "imeAnimationTarget");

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

    /** How many compositions read this holder now. */
    public int accessors;

    /** A composition starts reading: the first one asks the view for its insets again. */
    public void incrementAccessors(android.view.View view) {
        if (this.accessors++ == 0 && view != null) {
            view.requestApplyInsets();
        }
    }

    public void decrementAccessors() {
        this.accessors--;
    }
}
