/*
 * Immutable value holding the paddings, stroke width, radius, shape, duration, flags and enabled
 * state of a frame. Each construction also takes a serial instanceId from a shared counter. equals
 * and hashCode compare all the style fields but ignore instanceId, so two styles built separately
 * with the same values are equal.
 */
package unnamed;

public final class FrameStyle {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float strokeWidth;
    public final float radius;
    public final dm4 shape;
    public final long duration;
    public final byte flags;
    public final boolean enabled;
    /**
     * Serial number taken at construction; it is excluded from equals and hashCode.
     */
    public final int instanceId;
    public static int instanceCount;
    public static final EventHelper counterLock = new EventHelper((byte) 2);

    public FrameStyle(float horizontalPadding, float verticalPadding, float strokeWidth, float radius, dm4 shape, long duration, int flags, boolean enabled) {
        int id;
        // The increment runs under counterLock so that concurrent constructions never get the same
        // id.
        synchronized (counterLock) {
            id = instanceCount++;
        }
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
        this.shape = shape;
        this.duration = duration;
        // Only the low 8 bits of flags are kept, so 257 is stored as 1 and 255 as -1.
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.instanceId = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FrameStyle)) {
            return false;
        } else {
            FrameStyle that = (FrameStyle) other;
            // The paddings are compared with Dimension.c, while the stroke width and radius use
            // plain float ==, under which NaN never equals itself.
            if (Dimension.c(this.horizontalPadding, that.horizontalPadding)
                    && Dimension.c(this.verticalPadding, that.verticalPadding)
                    && this.strokeWidth == that.strokeWidth
                    && this.radius == that.radius
                    && this.shape.equals(that.shape)) {
                int ignored = j80.h;
                return li4.a(this.duration, that.duration)
                        && this.flags == that.flags
                        && this.enabled == that.enabled;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 at each step.
        int result = Float.hashCode(this.horizontalPadding) * 31;
        result = MathUtils.hashFloat(this.verticalPadding, result, 31);
        result = MathUtils.hashFloat(this.strokeWidth, result, 31);
        result = MathUtils.hashFloat(this.radius, result, 31);
        result = (this.shape.hashCode() + result) * 31;
        int ignored = j80.h;
        result = MathUtils.hashLong(this.duration, result, 31);
        result = MathUtils.hashStep(this.flags, result, 31);
        return Boolean.hashCode(this.enabled) + result;
    }
}
