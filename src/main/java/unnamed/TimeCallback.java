package unnamed;

import kotlin.Unit;

/** Draws a timeline entry's stripe behind it: a 3 dp bar in the role's colour down its start edge. */
public final class TimeCallback implements Callback {
    public final long color;
    public final byte kind;

    public TimeCallback(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        float width = 3.0F * ScreenDensity.value();
        long size = drawScope.getSize();
        long stripe = ((long) Float.floatToRawIntBits(width) << 32) | (size & 0xffffffffL);
        drawScope.drawRect(this.color, 0L, stripe);
        return Unit.INSTANCE;
    }
}
