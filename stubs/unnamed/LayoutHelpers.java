// Stand-in for the Compose toolkit members the compiled layouts reach under this name: the Top
// arrangement and Composer.materialize.
package unnamed;

public final class LayoutHelpers {
    /** Arrangement.Top. */
    public static final EdgeArrangement Top = EdgeArrangement.TOP;

    private LayoutHelpers() {
    }

    /** Composer.materialize(modifier): composed elements replaced by the chains they make. */
    public static UiModifier materializeModifier(tc1 composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }
}
