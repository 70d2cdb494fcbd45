package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the player view's effect undoes when the view leaves the screen: the presenter is told its
 * video surface is no longer shown (ViewFactory kind 0 told it the surface is shown).
 */
public final class PlayerBinder implements DisposableEffectResult {
    public final StreamPlayer owner;
    public final byte kind;

    public PlayerBinder(StreamPlayer owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        StreamPresenter.getInstance().setEnabled(false);
    }
}
