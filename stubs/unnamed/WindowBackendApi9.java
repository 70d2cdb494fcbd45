// Stand-in for androidx.window's ExtensionWindowBackendApi9: the window backend for vendor
// extensions at API level 9 and up, reading folds from the vendor layout component.
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowBackendApi9 extends WindowLayoutBase {
    public WindowBackendApi9(WindowLayoutComponent component, KeyBindings keyBindings) {
        super(component, keyBindings);
    }
}
