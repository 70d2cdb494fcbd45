// Stand-in for the Compose foundation's WindowInsetsHolder: the window's inset kinds, each as the
// WindowInsetsCompat type bits it covers (system bars: status, navigation and caption bars).
package unnamed;

public final class WindowInsetsHolder {
    public static final WindowInsetsHolder INSTANCE = new WindowInsetsHolder();

    public final int statusBars = 1;
    public final int navigationBars = 2;
    public final int systemBars = 1 | 2 | 4;

    private WindowInsetsHolder() {
    }
}
