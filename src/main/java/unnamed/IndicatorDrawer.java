/*
 * Draws a horizontal progress indicator when invoked with a DrawScope: a full-width track, a
 * filled part proportional to progress over maxProgress, and a square thumb, all centered
 * vertically. Density converts the dp sizes to pixels at draw time.
 */
package unnamed;

import kotlin.Unit;

public final class IndicatorDrawer implements Callback {
    public final long color;
    public final Density animation;
    public final float maxProgress;
    public final float progress;

    public IndicatorDrawer(float progress, float maxProgress, Density animation, long color) {
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.animation = animation;
        this.color = color;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The clamp makes progress above maxProgress fill the bar without overshooting; for
        // example 150 of 100 gives 1.0.
        float fraction = Clamp.clamp(this.progress / this.maxProgress, 0.0f, 1.0f);
        Density density = this.animation;
        float trackHeight = density.toPx(4.0f);
        // The low 32 bits of the packed size are the height; a 4 px track in a 48 px tall area
        // gets a top of 24 − 2 = 22.
        float trackTop = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0f - trackHeight / 2.0f;
        // Sizes and offsets are packed as (x << 32) | y
        drawScope.drawRect(Colors.fromArgb(4280953136L), Float.floatToRawIntBits(trackTop) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                        | Float.floatToRawIntBits(trackHeight) & 0xffffffffL);
        // The high bits of the top-left are zero, so the fill starts at x = 0, just like the
        // track.
        long progressTopLeft = Float.floatToRawIntBits(trackTop) & 0xffffffffL;
        long progressSize = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * fraction) << 32
                | Float.floatToRawIntBits(trackHeight) & 0xffffffffL;
        drawScope.drawRect(this.color, progressTopLeft, progressSize);
        float thumbSize = density.toPx(12.0f);
        long thumbColor = Theme.ACCENT;
        // Spanning width minus thumb size keeps the thumb inside the bounds: at fraction 1 its
        // left edge sits at width − thumbSize.
        float thumbLeft = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - thumbSize) * fraction;
        float thumbTop = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0f - thumbSize / 2.0f;
        drawScope.drawRect(thumbColor,
                (long) Float.floatToRawIntBits(thumbLeft) << 32 | Float.floatToRawIntBits(thumbTop) & 0xffffffffL,
                (long) Float.floatToRawIntBits(thumbSize) << 32 | Float.floatToRawIntBits(thumbSize) & 0xffffffffL);
        return Unit.INSTANCE;
    }
}
