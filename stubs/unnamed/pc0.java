// Stand-in for the Compose UI toolkit's platform locals under an obfuscated name: LocalFocusManager
// (i), which, as in the toolkit, must be provided by the host, and LocalDensity (h, the one
// CompositionLocalsKt holds).
package unnamed;

public final class pc0 {
    public static final StaticLocal i = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalFocusManager not present");
    });

    public static final StaticLocal h = CompositionLocalsKt.LocalDensity;

    private pc0() {
    }
}
