// Stand-in for Compose layout helpers under another renamed holder: Composer.materialize and the
// Arrangement.Start/Top a row or column packs its children by.
package unnamed;

public final class LayoutKit {
    /** Arrangement.Start: children packed at the start of a row. */
    public static final EdgeArrangement rowStart = EdgeArrangement.START;
    /** Arrangement.Top: children packed at the top of a column. */
    public static final EdgeArrangement columnTop = EdgeArrangement.TOP;

    private LayoutKit() {
    }

    /** Composer.materialize(modifier): composed elements replaced by the chains they make. */
    public static UiModifier materialize(tc1 composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }
}
