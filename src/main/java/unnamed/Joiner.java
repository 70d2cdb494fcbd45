package unnamed;

import kotlin.Unit;

/**
 * Kind 20: draws the live badge's background, the whole area in the live red. Kind 0: a node's
 * observed reads changed (NodeState.onReadsChanged); the node hears of it while still attached.
 */
public final class Joiner implements Callback {
    /** The live badge's fill: the solid danger red. */
    static final long LIVE_RED = Colors.fromArgb(0xFFE5484DL);

    public final byte kind;

    public Joiner(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 0) {
            NodeState state = (NodeState) scope;
            if (state.host != null && ((Node) state.host).attached) {
                state.host.onObservedReadsChanged();
            }
            return Unit.INSTANCE;
        }
        DrawScope drawScope = (DrawScope) scope;
        drawScope.drawRect(LIVE_RED, 0L, drawScope.getSize());
        return Unit.INSTANCE;
    }
}
