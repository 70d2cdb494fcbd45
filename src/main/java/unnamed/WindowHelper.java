package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The edge-to-edge window set-up for API 26 to 28; the subclasses change what later SDK levels
 * do otherwise.
 */
public class WindowHelper implements WindowController {
    // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.
    static final int LIGHT_STATUS_BAR = 0x2000;
    static final int LIGHT_NAVIGATION_BAR = 0x10;
    // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN: draw under both bars.
    static final int LAYOUT_EDGE_TO_EDGE = 0x100 | 0x200 | 0x400;

    @Override
    public void attach(Window window) {
        // Cutout modes exist from API 28; short edges is the widest that API 28 and 29 allow.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    /**
     * Draws the content behind the system bars, colours the bars with the given scrims and picks
     * dark or light bar icons: dark bars get light icons.
     */
    public void apply(Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark,
                      int statusBarScrim, int navigationBarScrim) {
        window.setStatusBarColor(statusBarScrim);
        window.setNavigationBarColor(navigationBarScrim);
        int flags = view.getSystemUiVisibility() | LAYOUT_EDGE_TO_EDGE;
        flags = statusBarIsDark ? flags & ~LIGHT_STATUS_BAR : flags | LIGHT_STATUS_BAR;
        flags = navigationBarIsDark ? flags & ~LIGHT_NAVIGATION_BAR : flags | LIGHT_NAVIGATION_BAR;
        view.setSystemUiVisibility(flags);
    }
}
