package unnamed;

/**
 * A drag on the player (kind 1 filling the screen, kind 2 inline): each step's distance adds to the
 * view state's drag offset, which the player follows.
 */
public final class PlayerDragLambda implements jb1 {
    public final ClickHandler refresh;
    public final ClickHandler select;
    public final PlayerViewState viewState;
    public final StreamPresenter presenter;
    public final ig0 scope;
    public final tq2 playing;
    public final tq2 loading;
    public final tq2 quality;
    public final tq2 thumbnail;
    public final byte kind;

    public PlayerDragLambda(ClickHandler refresh, ClickHandler select, PlayerViewState viewState, StreamPresenter presenter,
            ig0 scope, tq2 playing, tq2 loading, tq2 quality, tq2 thumbnail, byte kind) {
        this.refresh = refresh;
        this.select = select;
        this.viewState = viewState;
        this.presenter = presenter;
        this.scope = scope;
        this.playing = playing;
        this.loading = loading;
        this.quality = quality;
        this.thumbnail = thumbnail;
        this.kind = kind;
    }

    @Override
    public Object b(Object delta) {
        float offset = ((Number) viewState.dragOffset.getValue()).floatValue();
        viewState.dragOffset.setValue(offset + ((Number) delta).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
