// Stand-in for androidx.window's ExtensionWindowBackendApi1: the window backend for vendor
// extensions at API level 1 and up, reading folds from the vendor layout component.
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowBackendApi1 extends WindowLayoutBase {
    public WindowBackendApi1(WindowLayoutComponent component, KeyBindings keyBindings) {
        super(component, keyBindings);
    }
}
