// Stand-in for the Compose geometry toolkit's Rect under its obfuscated name: left a, top b, right c,
// bottom d.
package unnamed;

public final class qf3 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public qf3(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    @Override
    public String toString() {
        return "Rect(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
