// Stand-in for androidx.window's ExtensionWindowBackendApi2: the window backend for vendor
// extensions at API level 2 and up, reading folds from the vendor layout component.
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowBackendApi2 extends WindowLayoutBase {
    public WindowBackendApi2(WindowLayoutComponent component, KeyBindings keyBindings) {
        super(component, keyBindings);
    }
}
