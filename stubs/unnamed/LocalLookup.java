// Stand-in for the Compose UI toolkit's currentValueOf on a composition-local map: the local's
// value in the map, or its default.
package unnamed;

public final class LocalLookup {
    private LocalLookup() {
    }

    public static Object currentValueOf(ComposeState locals, CompositionLocalKey key) {
        return locals.get(key);
    }
}
