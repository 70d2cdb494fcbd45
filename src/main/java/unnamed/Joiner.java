package unnamed;

import kotlin.Unit;

/** Kind 20: draws the live badge's background, the whole area in the live red. */
public final class Joiner implements Callback {
    /** The live badge's fill: the solid danger red. */
    static final long LIVE_RED = Colors.fromArgb(0xFFE5484DL);

    public final byte kind;

    public Joiner(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        drawScope.drawRect(LIVE_RED, 0L, drawScope.getSize());
        return Unit.INSTANCE;
    }
}
