/*
 * An hb1 action built with the presenter, several player values and a kind; calling it only writes
 * to the presenter's fullscreen value and returns Unit.
 */
package unnamed;

/** The full-screen player's action (kind 1): it leaves the full screen, back to the inline player. */
public final class PresenterActionLambda implements hb1 {
    public final StreamPresenter presenter;
    public final ClickHandler refresh;
    public final ig0 scope;
    public final tq2 loading;
    public final tq2 quality;
    public final byte kind;

    public PresenterActionLambda(StreamPresenter presenter, ClickHandler refresh, ig0 scope, tq2 loading, tq2 quality, byte kind) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.scope = scope;
        this.loading = loading;
        this.quality = quality;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Writes FALSE without checking the current value, so a repeated call just writes it
        // again.
        presenter.fullscreen.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
