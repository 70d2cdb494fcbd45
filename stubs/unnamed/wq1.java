// Stand-in for the Compose foundation's WindowInsetsHolder.Companion.current under its obfuscated name: the window's insets holder.
package unnamed;

public final class wq1 {
    private wq1() {
    }

    public static WindowInsetsHolder l(tc1 composer) {
        return WindowInsetsHolder.INSTANCE;
    }
}
