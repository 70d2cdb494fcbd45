// Stand-in for Compose animation-core's AnimationVector1D under its obfuscated name: the one float
// (a) an animation of a single value runs on.
package unnamed;

public final class ld {
    public float a;

    public ld(float a) {
        this.a = a;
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
