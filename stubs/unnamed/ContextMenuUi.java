// Stand-in for the Compose foundation's text context menu popup: while the session is open, one
// clickable line per item of the data, in order; a tap runs the item with the session.
package unnamed;

public final class ContextMenuUi {
    private ContextMenuUi() {
    }

    public static void a(ContextMenuItems session, ContextMenuData data, Composer composer, int changed) {
        if (!(Boolean) session.open.getValue()) {
            return;
        }
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        for (Object component : data.components) {
            if (component instanceof MenuItem) {
                MenuItem item = (MenuItem) component;
                UiModifier line = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, item.label, null, () -> item.onClick.invoke(session), 14);
                ComposablesKt.BasicText(item.label, AppTheme.textStyle(14.0F, 400), AppTheme.contentColor, line, 0.0F, 1, composer, 0, 16);
            }
        }
        Layouts.end(composer);
    }
}
