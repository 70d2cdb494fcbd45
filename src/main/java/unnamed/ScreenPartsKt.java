package unnamed;

/**
 * The list part of the chats screen as the showcase shows it: one chat's line, with the notes a
 * line can carry (the chat is open in the right pane; the chat was added automatically).
 */
public final class ScreenPartsKt {
    private ScreenPartsKt() {
    }

    public static void ScreenPart(int changed, tc1 parent) {
        tc1 composer = parent.f0(-1105247171);
        if (!composer.V(changed & 1, changed != 0)) {
            composer.Y();
        } else {
            Layouts.start(composer, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ColumnKt.columnMeasurePolicy(LayoutHelpers.Top, Alignment.Start, composer, 0));
            AppTextKt.AppText(Strings.localize("\u0427\u0430\u0442\u044b"), AppTheme.textStyle(17.0f, 600), AppTheme.e, null, 0.0f, 1, composer, 0, 24);
            // The two notes are the dispatch's own text bodies (kinds 14 and 15).
            new ComposeBlockDispatch((byte) 14).invoke(composer, 0);
            new ComposeBlockDispatch((byte) 15).invoke(composer, 0);
            Layouts.end(composer);
        }
        df3 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeBlockDispatch((byte) 9);
        }
    }
}
