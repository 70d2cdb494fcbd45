// Stand-in for the Compose foundation's Column with scoped content: while visible, a column node
// whose content runs in the column's scope.
package unnamed;

public final class ScopeComposables {
    private ScopeComposables() {
    }

    /** The content in a column while visible; mode is the content's own changed flags. */
    public static void invokeScope(boolean visible, int mode, ScopeContent content, ComposeContext composer, int changed) {
        composer.e0(-826145370);
        if (visible) {
            Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
            content.invoke(v80.a, composer, Integer.valueOf(mode));
            Layouts.end(composer);
        }
        composer.r(false);
    }
}
