/*
 * Wraps another animation spec and holds it back by a fixed offset. Before the offset it reports
 * the initial value and velocity; from the offset on it shifts play time back by the offset and
 * asks the delegate. The total duration grows by the same offset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedTransition implements FlagDefaults {

    public final FlagDefaults delegate;
    public final long offset;

    public DelayedTransition(FlagDefaults delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DelayedTransition)) return false;

        DelayedTransition that = (DelayedTransition)other;
        return that.offset == this.offset && Intrinsics.areEqual(that.delegate, this.delegate);
    }

    @Override
    public final VectorValue getValueAt(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        // E.g. offset 100 and playTime 150 evaluates the delegate at 50; playTime 99 returns
        // initialValue unchanged.
        return playTime < this.offset ? initialValue : this.delegate.getValueAt(playTime - this.offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares offset and delegate, so equal wrappers give equal hashes.
        return Long.hashCode(this.offset) + this.delegate.hashCode() * 31;
    }

    @Override
    public final VectorValue getVelocityAt(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return playTime >= this.offset ? this.delegate.getVelocityAt(playTime - this.offset, initialValue, targetValue, initialVelocity) : initialVelocity;
    }

    @Override
    public final long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return this.delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + this.offset;
    }
}
