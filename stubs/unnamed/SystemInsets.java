// Stand-in for Compose foundation's WindowInsetsHolder.current(): the window's insets by type (the
// keyboard, the navigation and status bars) as the composition's window has them now.
package unnamed;

import android.view.WindowInsets;

public final class SystemInsets {
    public static final SystemInsets INSTANCE = new SystemInsets();

    public final InsetSide ime = new InsetSide(WindowInsets.Type.ime());
    public final InsetSide navigationBars = new InsetSide(WindowInsets.Type.navigationBars());
    public final InsetSide statusBars = new InsetSide(WindowInsets.Type.statusBars());

    private SystemInsets() {
    }

    /** The holder for the composition's window; there is one window here. */
    public static SystemInsets current(ComposeContext composer) {
        return INSTANCE;
    }
}
