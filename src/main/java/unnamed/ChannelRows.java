package unnamed;

/** The channel lists' footer rows: one while a list is still loading, one when it came back empty. */
public final class ChannelRows {
    private ChannelRows() {
    }

    /** "Loading…" with a small spinner. */
    public static void loadingRow(Modifier modifier, Composer composer, int changed) {
        ComposeOps.loadingLabel(Strings.format("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c\u2026"), modifier, null, 0L,
                composer, 0, 12);
    }

    /** "Nobody you follow is live now." in the secondary text colour. */
    public static void emptyRow(Modifier modifier, Composer composer, int changed) {
        Widgets.text(Strings.format("\u0418\u0437 \u043e\u0442\u0441\u043b\u0435\u0436\u0438\u0432\u0430\u0435\u043c\u044b\u0445 \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u0432 \u044d\u0444\u0438\u0440\u0435."),
                AppTheme.textStyle(13.5F, 400), Theme.TEXT_SECONDARY, modifier, 0.0F, 0, composer, 0, 48);
    }
}
