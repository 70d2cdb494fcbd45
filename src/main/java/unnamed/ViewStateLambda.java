package unnamed;

/** A tap on the player (kind 1 filling the screen, kind 2 inline): its controls show or hide. */
public final class ViewStateLambda implements hb1 {
    public final PlayerViewState viewState;
    public final byte kind;

    public ViewStateLambda(PlayerViewState viewState, byte kind) {
        this.viewState = viewState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        boolean shown = Boolean.TRUE.equals(viewState.controlsVisible.getValue());
        viewState.controlsVisible.setValue(!shown);
        return kotlin.Unit.INSTANCE;
    }
}
