/*
 * Sets the window up edge to edge through the insets controller rather than system UI flags.
 * attach widens the cutout mode. apply stops the decor fitting the bars, colours them through
 * colorBars, which a subclass may override, and then picks the icon appearance.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/** API 30 to 34: insets and bar appearance go through the window's insets controller. */
public class WindowHelper30 extends WindowHelper29 {
    @Override
    public void attach(Window window) {
        // From API 30 the content may reach into the cutout on every edge.
        WindowManager.LayoutParams params = window.getAttributes();
        // Replaces the superclass's short-edges mode; super.attach is not called.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(params);
    }

    @Override
    public void apply(Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark,
                      int statusBarScrim, int navigationBarScrim) {
        // Lets the content draw under the bars in place of the layout flags the superclass sets;
        // super.apply is not called.
        window.setDecorFitsSystemWindows(false);
        colorBars(window, statusBarScrim, navigationBarScrim);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarScrim == 0);
        WindowInsetsController controller = window.getInsetsController();
        // With no controller, the bar icons keep their current appearance.
        if (controller != null) {
            int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            int appearance = (statusBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    | (navigationBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            // The mask limits the change to the two light-bar bits. For example, a dark status bar
            // and a light navigation bar give only LIGHT_NAVIGATION_BARS, which clears the light
            // status icons.
            controller.setSystemBarsAppearance(appearance, mask);
        }
    }

    void colorBars(Window window, int statusBarScrim, int navigationBarScrim) {
        window.setStatusBarColor(statusBarScrim);
        window.setNavigationBarColor(navigationBarScrim);
    }
}
