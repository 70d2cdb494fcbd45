package unnamed;

/**
 * The controls over the inline player (kind 1): the stream's title and its error or offline line,
 * play or pause, reload and background audio, and the stream's qualities and the players to pick from.
 */
public final class ClickCallback2 implements xb1 {
    public final StreamPresenter presenter;
    public final tq2 loading;
    public final ClickHandler refresh;
    public final ig0 scope;
    public final boolean isCompact;
    public final tq2 quality;
    public final tq2 music;
    public final tq2 errorState;
    public final tq2 enabled;
    public final tq2 titleState;
    public final byte kind;

    public ClickCallback2(StreamPresenter presenter, tq2 loading, ClickHandler refresh, ig0 scope, boolean isCompact,
            tq2 quality, tq2 music, tq2 errorState, tq2 enabled, tq2 titleState, byte kind) {
        this.presenter = presenter;
        this.loading = loading;
        this.refresh = refresh;
        this.scope = scope;
        this.isCompact = isCompact;
        this.quality = quality;
        this.music = music;
        this.errorState = errorState;
        this.enabled = enabled;
        this.titleState = titleState;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        tc1 composer = (tc1) composerArg;
        ComposeContext context = (ComposeContext) composer;
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        Object title = titleState.getValue();
        if (title != null && !isCompact) {
            ComposablesKt.BasicText(title.toString(), AppTheme.textStyle(15f, 500), AppTheme.contentColor, ModifierCompanion.INSTANCE, 0f, 1, context, 0, 16);
        }
        Object error = errorState.getValue();
        // A channel found offline is no failure: it says so instead.
        String status = error != null ? error.toString()
                : Boolean.TRUE.equals(presenter.offline.getValue()) ? Strings.localize("\u0421\u0435\u0439\u0447\u0430\u0441 \u043d\u0435 \u0432 \u044d\u0444\u0438\u0440\u0435") : null;
        if (status != null) {
            ComposablesKt.BasicText(status, AppTheme.textStyle(13f, 400), AppTheme.contentColor, ModifierCompanion.INSTANCE, 0f, 2, context, 0, 16);
        }
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
        PlayerOverlayKt.OverlayIconButton(presenter.isPaused() ? "play" : "pause", 0L, () -> {
            presenter.setPaused(!presenter.isPaused());
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        PlayerOverlayKt.OverlayIconButton("refresh", 0L, () -> {
            presenter.restartJob();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        // Background audio, lit while on.
        option(Strings.localize("\u0444\u043e\u043d"), Boolean.TRUE.equals(music.getValue()), new StateFlagLambda(music, (byte) 13), context);
        Layouts.end(composer);
        // The qualities, the one playing lit: a pick plays it (audio only too) and closes the controls.
        ContentLambda2 close = () -> {
            enabled.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
        for (StreamVariant variant : presenter.qualities) {
            option(variant.name, variant.name.equals(presenter.qualityName), new DispatchTask4(presenter, new QualityItem(variant), close, (byte) 21), context);
        }
        // Beside them the players, named as in the settings, the chosen one lit: a pick is kept and the stream reloads in it.
        for (PlayerKind kind : PlayerKind.values()) {
            String label = kind == PlayerKind.auto ? Strings.localize("\u0410\u0432\u0442\u043e") : kind == PlayerKind.ours ? "Jalnonex+" : "Twitch";
            option(label, kind == ModeRegistry.currentPlayer(), new DispatchTask4(kind, presenter, close, (byte) 22), context);
        }
        Layouts.end(composer);
        Layouts.end(composer);
        return kotlin.Unit.INSTANCE;
    }

    /** One tappable choice of the controls, lit while it is the one in use. */
    private static void option(String label, boolean lit, kotlin.jvm.functions.Function0 onClick, ComposeContext context) {
        UiModifier row = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, label, null, onClick, 14);
        ComposablesKt.BasicText(label, AppTheme.textStyle(15f, 500), lit ? AppTheme.h : AppTheme.contentColor, row, 0f, 1, context, 0, 16);
    }
}
