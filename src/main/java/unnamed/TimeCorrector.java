/*
 * Positions a child relative to an anchor by adding three offsets: the anchor's top-left, the
 * clock's timestamp rounded to integers, and the child's alignment from source. When the clock's
 * value matches the masked sentinel, the previous value is reused and stored again.
 */
package unnamed;

public final class TimeCorrector implements PositionProvider {
    public long lastValue;
    public final Aligner source;
    public final TimestampSource clock;

    public TimeCorrector(Aligner source, TimestampSource clock) {
        this.source = source;
        this.clock = clock;
        lastValue = 0L;
    }

    @Override
    public final long calculatePosition(LayoutBounds anchorBounds, long anchorPosition, LayoutDirection layoutDirection, long childSize) {
        long current = this.clock.getTimestamp();
        // An unspecified value falls back to the last known one.
        if ((0x7fffffff7fffffffL & current) == 9205357640488583168L) {
            current = this.lastValue;
        }
        this.lastValue = current;
        long aligned = this.source.align(childSize, 0L, layoutDirection);
        return IntOffsets.add(IntOffsets.add(anchorBounds.topLeft(), IntOffsets.round(current)), aligned);
    }
}
