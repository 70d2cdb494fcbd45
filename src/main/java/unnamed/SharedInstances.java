package unnamed;

/**
 * Holds process-wide singletons created once, when the class initializes.
 */
public final class SharedInstances {
    public static final SharedInstances INSTANCE;
    public static final SharedHolder primary;
    // The window metrics calculator; its density helper is read when window bounds are resolved.
    public static final ScreenSpec secondary;

    static {
        INSTANCE = new SharedInstances();
        primary = new SharedHolder();
        secondary = new ScreenSpec();
    }
}
