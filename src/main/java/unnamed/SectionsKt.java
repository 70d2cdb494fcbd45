package unnamed;

/** A settings section's header row. */
public final class SectionsKt {
    private SectionsKt() {
    }

    /**
     * The title (a tap on it runs content), the trailing composable after it, and while enabled a
     * close mark whose tap runs onDismiss.
     */
    public static void sectionHeader(String title, boolean enabled, DismissAction onDismiss, Modifier modifier,
            ThreeArgFunction trailing, ContentLambda2 content, Composer composer, int changed) {
        composer.e0(-613406421);
        Layouts.start(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier, RowMeasurePolicy.DEFAULT);
        Modifier titleModifier = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, content, 0);
        Widgets.text(title, Theme.textStyle(15.0f, 600), Theme.TEXT_PRIMARY, titleModifier, 0.0f, 1, composer, 0, 48);
        trailing.invoke(RowScopeInstance.INSTANCE, composer, Integer.valueOf(0));
        if (enabled) {
            Modifier close = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, onDismiss, 0);
            Widgets.text("\u2715", Theme.textStyle(15.0f, 500), Theme.TEXT_SECONDARY, close, 0.0f, 1, composer, 0, 48);
        }
        Layouts.end(composer);
        composer.r(false);
    }
}
