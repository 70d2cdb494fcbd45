package unnamed;

/**
 * The controls over the inline player (kind 1): the stream's title and error line, play or pause,
 * background audio, and reload, each a tappable row.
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
        if (error != null) {
            ComposablesKt.BasicText(error.toString(), AppTheme.textStyle(13f, 400), AppTheme.contentColor, ModifierCompanion.INSTANCE, 0f, 2, context, 0, 16);
        }
        String play = presenter.isPaused() ? "play" : "pause";
        UiModifier playRow = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, play, null, () -> {
            presenter.setPaused(!presenter.isPaused());
            return kotlin.Unit.INSTANCE;
        }, 14);
        ComposablesKt.BasicText(play, AppTheme.textStyle(15f, 500), AppTheme.contentColor, playRow, 0f, 1, context, 0, 16);
        String audio = Boolean.TRUE.equals(music.getValue()) ? "background audio on" : "background audio off";
        UiModifier audioRow = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, audio, null, new StateFlagLambda(music, (byte) 13), 14);
        ComposablesKt.BasicText(audio, AppTheme.textStyle(15f, 500), AppTheme.contentColor, audioRow, 0f, 1, context, 0, 16);
        UiModifier reloadRow = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, "reload", null, () -> {
            presenter.restartJob();
            return kotlin.Unit.INSTANCE;
        }, 14);
        ComposablesKt.BasicText("reload", AppTheme.textStyle(15f, 500), AppTheme.contentColor, reloadRow, 0f, 1, context, 0, 16);
        Layouts.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
