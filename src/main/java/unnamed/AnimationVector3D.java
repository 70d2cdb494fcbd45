/*
 * Holds a three-component float vector for the animation vector contract, reading and writing
 * components by index 0, 1 and 2. Reads of any other index return zero and writes to one are
 * ignored; reset and newZeroVector give all-zero state.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float get(int i) {
        if (i == 0) return v1;
        if (i == 1) return v2;
        if (i == 2) return v3;
        return (float)0;
    }

    @Override
    public final int getDimensions() {
        return 3;
    }

    @Override
    public final AnimationVector newZeroVector() {
        return new AnimationVector3D((float)0, (float)0, (float)0);
    }

    @Override
    public final void reset() {
        v1 = (float)0;
        v2 = (float)0;
        v3 = (float)0;
    }

    @Override
    public final void set(float f, int i) {
        if (i == 0) { v1 = f; }
        else if (i == 1) { v2 = f; }
        else if (i == 2) { v3 = f; }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares components with float ==, so 0.0f matches -0.0f and a NaN component makes a
        // vector unequal even to itself.
        return other instanceof AnimationVector3D
                && ((AnimationVector3D) other).v1 == v1
                && ((AnimationVector3D) other).v2 == v2
                && ((AnimationVector3D) other).v3 == v3;
    }

    @Override
    public final int hashCode() {
        // Combines the three component hashes through MathUtils.hashFloat, seeded with v1's hash
        // times 31.
        return Float.hashCode(v3) + MathUtils.hashFloat(v2, Float.hashCode(v1) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = MathUtils.builderWithFloats("AnimationVector3D: v1 = ", v1, ", v2 = ", v2, ", v3 = ");
        sb.append(v3);
        return sb.toString();
    }
}
