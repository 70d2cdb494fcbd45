// Stand-in for the renamed ExtensionWindowBackend of androidx.window: keeps the vendor layout component and its adapter.
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutBase {
    public final WindowLayoutComponent component;
    public final KeyBindings keyBindings;

    public WindowLayoutBase(WindowLayoutComponent component, KeyBindings keyBindings) {
        this.component = component;
        this.keyBindings = keyBindings;
    }
}
