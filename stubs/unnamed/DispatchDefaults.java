// Stand-in holder of the dispatch marker that the service factory's fallback reads.
package unnamed;

public final class DispatchDefaults {
    public static final DispatchContext current = new DispatchContext();

    private DispatchDefaults() {
    }
}
