/*
 * Applies a repeat or shuffle mode to the session's player when a controller callback fires. Kind
 * 0 converts the stored index to a repeat mode, and any other kind converts it to a shuffle mode.
 * Either way the session first checks that the call is on the application thread.
 */
package unnamed;

public final class ActionDispatcher3 implements CallbackHandle {
    public final int index;
    public final byte kind;
    public final HostBridge owner;

    public ActionDispatcher3(HostBridge owner, int index, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void invoke(ControllerInfo requester) {
        byte b = this.kind;
        int i = this.index;
        HostBridge stub = this.owner;
        switch (b) {
            case 0:
                SessionImpl impl = stub.mediaSession;
                impl.checkApplicationThread();
                impl.player.applyRepeatMode(ModeConverter.toRepeatMode(i));
                break;
            default:
                SessionImpl impl2 = stub.mediaSession;
                impl2.checkApplicationThread();
                impl2.player.applyShuffleMode(ModeConverter.toShuffleMode(i));
                break;
        }
    }
}
