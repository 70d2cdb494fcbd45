// Stand-in for the renamed ExtensionWindowBackend of androidx.window: keeps the vendor layout component and its adapter
// (a backend, so the newer levels extend it).
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutBase extends WindowBackendApi0 {
    public final WindowLayoutComponent component;
    public final KeyBindings keyBindings;

    public WindowLayoutBase(WindowLayoutComponent component, KeyBindings keyBindings) {
        this.component = component;
        this.keyBindings = keyBindings;
    }
}
