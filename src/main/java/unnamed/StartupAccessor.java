package unnamed;

/** Reaches the process's Startup, which does its work when first reached. */
public final class StartupAccessor {
    public static Startup get() {
        return (Startup) Startup.lazyInstance.getValue();
    }
}
