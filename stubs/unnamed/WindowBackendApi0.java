// Stand-in for androidx.window's ExtensionWindowBackendApi0: the window backend of a device whose
// vendor extensions are too old to report folds; it has no layout component to ask.
package unnamed;

public class WindowBackendApi0 {
    public WindowBackendApi0() {
    }
}
