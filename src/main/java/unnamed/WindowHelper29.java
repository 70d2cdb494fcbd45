package unnamed;

import android.view.View;
import android.view.Window;

/** API 29: the system no longer darkens the bars on its own, except a navigation bar without scrim. */
public class WindowHelper29 extends WindowHelper {
    @Override
    public void apply(Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark,
                      int statusBarScrim, int navigationBarScrim) {
        super.apply(window, view, statusBarIsDark, navigationBarIsDark, statusBarScrim, navigationBarScrim);
        window.setStatusBarContrastEnforced(false);
        // A transparent navigation bar keeps the system's contrast scrim so its buttons stay legible.
        window.setNavigationBarContrastEnforced(navigationBarScrim == 0);
    }
}
