/*
 * Keeps the last tint, color, values and packed size so callers learn whether drawing inputs
 * changed, and passes values to a kb4 target only for a newer timestamp.
 */
package unnamed;

public final class DrawStateTracker {
    public long tint;
    public long packedSize;
    public long seed;
    public Object source;
    public Object sourceKey;
    public long color;
    public Object cachedValues;

    public DrawStateTracker(long seed, bi0 source, long color) {
        this.seed = seed;
        this.source = source;
        this.sourceKey = source.a;
        this.color = color;
        this.cachedValues = lh3.s;
    }

    public final void applyIfNewer(kb4 target, long origin, long extent, float[] values, long timestamp) {
        // The explicit Long.MIN_VALUE check is needed because subtraction overflows: 0 -
        // Long.MIN_VALUE wraps to Long.MIN_VALUE, which is <= 0 and would skip.
        long lastTimestamp = target.g;
        // Skip unless the timestamp moved forward or none was recorded yet.
        if ((timestamp - lastTimestamp <= 0) && lastTimestamp != Long.MIN_VALUE) {
            return;
        }
        target.g = timestamp;
        target.a(target.e, target.f, origin, extent, values);
    }

    public final boolean update(long newTint, long newColor, float[] values, int width, int height) {
        boolean changed;
        if (!us1.a(newColor, this.color)) {
            this.color = newColor;
            changed = true;
        } else {
            changed = false;
        }
        if (!us1.a(newTint, this.tint)) {
            this.tint = newTint;
            changed = true;
        }
        // Any non-null array counts as a change; contents are not compared.
        if (values != null) {
            this.cachedValues = values;
            changed = true;
        }
        // Width in the high 32 bits, height in the low 32 bits.
        long size = ((long) width << 32) | (height & 4294967295L);
        // Masking keeps a negative height out of the width bits; a new size returns true at once,
        // after the fields above were already updated.
        if (size != this.packedSize) {
            this.packedSize = size;
            return true;
        }
        return changed;
    }

    public DrawStateTracker() {
    }
}
