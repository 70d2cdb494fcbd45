package unnamed;

/**
 * Holds process-wide singletons created once, when the class initializes.
 */
public final class SharedInstances {
    public static final SharedInstances INSTANCE;
    public static final SharedHolder primary;

    static {
        INSTANCE = new SharedInstances();
        primary = new SharedHolder();
    }
}
