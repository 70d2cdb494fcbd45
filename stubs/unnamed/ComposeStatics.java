// Stand-in for the Compose toolkit members the compiled code reaches under this name: background
// by colour or brush, and reading a composition local out of a node's local map.
package unnamed;

public final class ComposeStatics {
    private ComposeStatics() {
    }

    /** Modifier.background(color). */
    public static UiModifier background(Modifier modifier, long color) {
        return Backgrounds.background(modifier, color);
    }

    /** Modifier.background(brush). */
    public static UiModifier backgroundBrush(Modifier modifier, Brush brush) {
        return modifier.then(new BrushBackgroundElement(brush));
    }

    /** The value local has in map, or its default when the map does not provide it. */
    public static Object read(PersistentCompositionLocalMap map, CompositionLocalKey local) {
        return ((ComposeState) map).get(local);
    }
}
