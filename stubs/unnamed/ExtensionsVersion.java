// Stand-in for androidx.window's ExtensionsUtil: the vendor window extensions' API level, read
// through the platform's WindowExtensionsProvider; 0 when the device has none.
package unnamed;

public final class ExtensionsVersion {
    private ExtensionsVersion() {
    }

    public static int current() {
        try {
            Class<?> provider = Class.forName("androidx.window.extensions.WindowExtensionsProvider");
            Object extensions = provider.getMethod("getWindowExtensions").invoke(null);
            return (Integer) extensions.getClass().getMethod("getVendorApiLevel").invoke(extensions);
        } catch (Throwable e) {
            // No provider (or an older one without levels) means no usable extensions.
            return 0;
        }
    }
}
