// Stand-in for the Compose foundation's BoxScopeInstance under the name the sheets give it: the same
// scope as gq.
package unnamed;

public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    /** Modifier.align(alignment) in a box. */
    public UiModifier align(Modifier modifier, Alignment alignment) {
        return gq.a.a(modifier, alignment);
    }
}
