/*
 * Lays out two lines of localized text, a 15-size line over a 13-size one, in a full-width column,
 * then registers a dispatch of kind 10 on the composer's scope.
 */
package unnamed;

/** The details part of the chats screen while no chat is picked: where the open chat will be. */
public final class ScreenDetailsKt {
    private ScreenDetailsKt() {
    }

    public static void ScreenDetails(int changed, tc1 parent) {
        tc1 composer = parent.f0(-1105247172);
        // When V reports no work, Y skips the body and the texts already drawn stay.
        if (!composer.V(changed & 1, changed != 0)) {
            composer.Y();
        } else {
            Layouts.start(composer, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ColumnKt.columnMeasurePolicy(LayoutHelpers.Top, Alignment.Start, composer, 0));
            AppTextKt.AppText(Strings.localize("\u0417\u0434\u0435\u0441\u044c \u0431\u0443\u0434\u0435\u0442 \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0439 \u0447\u0430\u0442"), AppTheme.textStyle(15.0f, 400), AppTheme.e, null, 0.0f, 1, composer, 0, 24);
            AppTextKt.AppText(Strings.localize("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0447\u0430\u0442 \u0441\u043b\u0435\u0432\u0430"), AppTheme.textStyle(13.0f, 400), AppTheme.f, null, 0.0f, 1, composer, 0, 24);
            // Closes the column opened by start; the two calls must pair.
            Layouts.end(composer);
        }
        df3 scope = composer.v();
        // Without a scope there is nothing to register the block with.
        if (scope != null) {
            scope.d = new ComposeBlockDispatch((byte) 10);
        }
    }
}
