// Stand-in for the Compose material tab/chip row item as a labelled item draws it: a clickable row
// with the label, then the item's trailing content in the same row.
package unnamed;

public final class LabelRenderer {
    /** label and selected go on the row; onClick runs on a tap; content composes after the label. */
    public void render(String label, Boolean selected, Scope scope, ThreeArgFunction content, ContentLambda2 onClick, UiComposer composer,
            int changed) {
        UiModifier row = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, label, null, onClick, 14);
        Layouts.start(composer, row, RowPolicies.rowPolicy(ColorMath.rowStart, CacheDefaults2.centerVertical, composer, 54));
        ComposablesKt.BasicText(label, AppTheme.textStyle(14.0F, selected ? 700 : 400), AppTheme.contentColor, null, 0.0F, 1, composer, 0, 24);
        content.invoke(scope, composer, 0);
        Layouts.end(composer);
    }
}
