/*
 * Concrete subclass that passes a window layout component and key bindings straight to
 * WindowLayoutBase.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutAdapter extends WindowLayoutBase {
    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, KeyBindings keyBindings) {
        super(windowLayoutComponent, keyBindings);
    }
}
