/*
 * Each call to a() flips the presenter's fullscreen value, so two double taps bring the player
 * back to where it started. a() reads only the presenter; the other fields are captured with it.
 */
package unnamed;

/** A double tap on the inline player: it fills the screen, or leaves the full screen. */
public final class TapLambda implements hb1 {
    public final PlayerViewState viewState;
    public final StreamPresenter presenter;
    public final ClickHandler refresh;
    public final ig0 scope;
    public final tq2 loading;
    public final tq2 quality;
    public final byte kind;

    public TapLambda(PlayerViewState viewState, StreamPresenter presenter, ClickHandler refresh, ig0 scope, tq2 loading,
            tq2 quality, byte kind) {
        this.viewState = viewState;
        this.presenter = presenter;
        this.refresh = refresh;
        this.scope = scope;
        this.loading = loading;
        this.quality = quality;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // The value is read through isFullscreen and the opposite is written back into the
        // fullscreen value.
        presenter.fullscreen.setValue(!presenter.isFullscreen());
        return kotlin.Unit.INSTANCE;
    }
}
