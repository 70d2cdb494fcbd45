// Stand-in for Compose foundation's ScrollingLogic as a wheel scroll reads it: the scroll's axis
// and whether it runs reversed.
package unnamed;

public final class SeekRequest {
    public final boolean horizontal;
    public final boolean reverseDirection;

    public SeekRequest(boolean horizontal, boolean reverseDirection) {
        this.horizontal = horizontal;
        this.reverseDirection = reverseDirection;
    }

    /** The value negated when the scroll is reversed. */
    public float applyDirection(float value) {
        return this.reverseDirection ? -value : value;
    }

    /** The offset's component on the scroll's axis (x in the high 32 bits, y low). */
    public float toAxisValue(long offset) {
        return this.horizontal ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    /** The scrollable the logic moves; set by whoever makes the logic for it. */
    public ScrollableState state;

    /** The axis as the toolkit's Orientation. */
    public Axis getOrientation() {
        return this.horizontal ? Axis.Horizontal : Axis.Vertical;
    }

    /** reverseIfNeeded: applyDirection under the toolkit's name. */
    public float reverseIfNeeded(float value) {
        return applyDirection(value);
    }

    /** Both halves of an offset negated when the scroll is reversed. */
    public long reverseOffsetIfNeeded(long offset) {
        if (!this.reverseDirection) {
            return offset;
        }
        float x = -Float.intBitsToFloat((int) (offset >> 32));
        float y = -Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** toFloat and mainAxisValue: toAxisValue under the toolkit's names. */
    public float toFloat(long offset) {
        return toAxisValue(offset);
    }

    public float mainAxisValue(long offset) {
        return toAxisValue(offset);
    }

    /** A value on the scroll's axis as an offset (the other half 0). */
    public long toOffset(float value) {
        long bits = Float.floatToRawIntBits(value) & 0xffffffffL;
        return this.horizontal ? bits << 32 : bits;
    }

    /** The scope the running scroll moves (nestedScrollScope): the latest scroll's. */
    public ScrollScope getNestedScrollScope() {
        return this.k;
    }

    /** performScroll: d under the toolkit's name. */
    public long performScroll(ScrollScope scope, long delta, int source) {
        return d(scope, delta, source);
    }

    /** The scope the latest scroll runs in (latestScrollScope). */
    public ScrollScope k;
    /** Where the latest scroll comes from (latestScrollSource: 1 drag, 2 fling, ...). */
    public int j;

    /**
     * performScroll: scrolls scope by the offset's part on this axis and gives back what it took,
     * as an offset on the same axis.
     */
    public long d(ScrollScope scope, long delta, int source) {
        float consumed = applyDirection(scope.scrollBy(applyDirection(toAxisValue(delta))));
        long bits = Float.floatToRawIntBits(consumed) & 0xffffffffL;
        return this.horizontal ? bits << 32 : bits;
    }

    /** True while a fling of this logic runs. */
    public boolean isFlinging;

    /** The offset's component on the scroll's axis (toAxisValue). */
    public float axisValue(long offset) {
        return toAxisValue(offset);
    }

    /**
     * doFlingAnimation: the state scrolls by the distance an exponential decay (friction 4.2) covers
     * from the velocity on the scroll's axis; the velocity left (all of it when the state could
     * not move, none when it took the whole distance) comes back boxed. It does not suspend, so the
     * caller's continuation (kept untyped, as compiled state machines pass it) is not used.
     */
    public Object fling(long available, Object continuation) {
        float velocity = toAxisValue(available);
        float distance = velocity / 4.2f;
        float consumed = 0f;
        isFlinging = true;
        try {
            if (state != null) {
                consumed = reverseIfNeeded(state.scrollBy(reverseIfNeeded(distance)));
            }
        } finally {
            isFlinging = false;
        }
        float left = distance == 0f ? 0f : velocity * (1f - consumed / distance);
        return new om4(toOffset(left));
    }

    /** The offset's component on the scroll's axis (toAxisValue). */
    public float axisComponent(long offset) {
        return toAxisValue(offset);
    }
}
