// Stand-in for androidx.window's SafeWindowLayoutComponentProvider: the vendor layout component,
// looked up through the given class loader, or null when the device does not offer one.
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class SafeLayoutComponentProvider {
    public final ClassLoader loader;
    public final KeyBindings consumerAdapter;

    public SafeLayoutComponentProvider(ClassLoader loader, KeyBindings consumerAdapter) {
        this.loader = loader;
        this.consumerAdapter = consumerAdapter;
    }

    public WindowLayoutComponent getWindowLayoutComponent() {
        try {
            Class<?> provider = this.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            Object extensions = provider.getMethod("getWindowExtensions").invoke(null);
            Object component = extensions.getClass().getMethod("getWindowLayoutComponent").invoke(extensions);
            return component instanceof WindowLayoutComponent ? (WindowLayoutComponent) component : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
