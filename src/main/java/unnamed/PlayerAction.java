package unnamed;

import kotlin.Unit;

/** The overlay's play/pause button (kind 4): pauses or resumes, then tells the player. */
public final class PlayerAction implements hb1 {
    public final PlayerOverlayState state;
    public final hb1 onStateAction;
    public final byte kind;

    public PlayerAction(PlayerOverlayState state, hb1 onStateAction, byte kind) {
        this.state = state;
        this.onStateAction = onStateAction;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.paused.setValue(!this.state.isPaused());
        this.onStateAction.a();
        return Unit.INSTANCE;
    }
}
