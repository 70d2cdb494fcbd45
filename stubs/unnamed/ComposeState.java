// Stand-in for the renamed composition-local map of the Compose runtime (what
// currentCompositionLocalMap gives, set on each emitted node): wraps the real map.
package unnamed;

public final class ComposeState
        implements r23, LocalMap, LocalValues, LocalsMap, CompositionLocalMap, PersistentCompositionLocalMap, ResolverContext {
    public final androidx.compose.runtime.CompositionLocalMap map;

    public ComposeState(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }

    /** The value the local has in this map, or its default. */
    public Object get(CompositionLocalKey local) {
        return map.get(local.local);
    }

    // Node setters compare the map with the one remembered before: two wrappers of one map are equal.
    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeState && ((ComposeState) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
