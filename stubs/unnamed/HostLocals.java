// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner under a readable renamed holder: the
// lifecycle owner the composition runs under; it must be provided.
package unnamed;

public final class HostLocals {
    public static final StaticLocal CURRENT = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private HostLocals() {
    }
}
