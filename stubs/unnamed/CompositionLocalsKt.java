// Stand-in for the Compose UI toolkit's CompositionLocals.kt: the locals a layout node reads when
// its local map is set. Like the toolkit's, they have no default: the host must provide them.
package unnamed;

public final class CompositionLocalsKt {
    public static final StaticLocal LocalDensity = new StaticLocal(() -> noLocalProvidedFor("LocalDensity"));
    public static final StaticLocal LocalLayoutDirection = new StaticLocal(() -> noLocalProvidedFor("LocalLayoutDirection"));
    public static final StaticLocal LocalViewConfiguration = new StaticLocal(() -> noLocalProvidedFor("LocalViewConfiguration"));

    private CompositionLocalsKt() {
    }

    private static Object noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
