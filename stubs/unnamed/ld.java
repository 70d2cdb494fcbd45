// Stand-in for Compose animation-core's AnimationVector1D under its obfuscated name: the one float
// (a) an animation of a single value runs on; an AnimationVector of one dimension.
package unnamed;

public final class ld extends VectorValue {
    public float a;

    public ld(float a) {
        this.a = a;
    }

    @Override
    public float get(int i) {
        return i == 0 ? a : 0f;
    }

    @Override
    public int getDimensions() {
        return 1;
    }

    @Override
    public AnimationVector newZeroVector() {
        return new ld(0f);
    }

    @Override
    public void reset() {
        a = 0f;
    }

    @Override
    public void set(float value, int i) {
        if (i == 0) {
            a = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ld && ((ld) other).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: " + a;
    }
}
