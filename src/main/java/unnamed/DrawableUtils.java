package unnamed;

/** Reaches the app-wide Registry, creating it on first use. */
public final class DrawableUtils {
    public static Registry getDefaultRegistry() {
        return (Registry) Registry.lazyInstance.getValue();
    }
}
