package unnamed;

import kotlin.Unit;

/**
 * The notice over every screen: AppStateEffect shows the current AppState as a bar the user closes
 * with a click (handing it to onClose); AppStateContent is the bar's text, read from the holder.
 */
public final class AppStateKt {
    private AppStateKt() {
    }

    public static void AppStateEffect(AppState state, AppStateCallback onClose, tc1 composer, int changed) {
        if (state == null) {
            composer.e0(-1005932801);
            composer.r(false);
            return;
        }
        composer.e0(-1005932802);
        Modifier bar = Clickables.clickable(ComposeStatics.background(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), AppTheme.c),
                true, null, null, () -> {
                    onClose.invoke(state);
                    return Unit.INSTANCE;
                }, 6);
        Layouts.start(composer, bar, ColumnKt.columnMeasurePolicy(LayoutHelpers.Top, Alignment.Start, composer, 0));
        AppStateContent(0, composer);
        Layouts.end(composer);
        composer.r(false);
    }

    public static void AppStateContent(int changed, tc1 composer) {
        AppState state = (AppState) AppStateHolder.state.getValue();
        if (state != null) {
            AppTextKt.AppText(state.text, AppTheme.textStyle(13.0f, 400), AppTheme.e, null, 0.0f, 3, composer, 0, 24);
        }
    }
}
