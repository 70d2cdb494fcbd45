// Stand-in for the Compose runtime's LocalSaveableStateRegistry under an obfuscated name: null
// where no registry is provided.
package unnamed;

public final class mm3 {
    public static final StaticLocal a = new StaticLocal(() -> null);

    private mm3() {
    }
}
