// Stand-in for Compose animation-core's AnimationVector2D under its obfuscated name: the two floats
// (a, b) an animation of a pair runs on.
package unnamed;

public final class md {
    public float a;
    public float b;

    public md(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
