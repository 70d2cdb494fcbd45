// Stand-in for the Compose toolkit's eased progress: the eased value at a progress and the curve's
// slope there.
package unnamed;

public final class EasingValue {
    public final float value;
    public final float velocity;

    public EasingValue(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EasingValue && Float.compare(value, ((EasingValue) other).value) == 0
                && Float.compare(velocity, ((EasingValue) other).velocity) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value) * 31 + Float.hashCode(velocity);
    }

    @Override
    public String toString() {
        return "EasingValue(value=" + value + ", velocity=" + velocity + ")";
    }
}
