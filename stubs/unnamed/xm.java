// Stand-in for the Compose text toolkit's BaselineShift under its obfuscated name: how far the
// baseline moves, as a fraction of the font's ascent.
package unnamed;

public final class xm {
    public final float a;

    public xm(float multiplier) {
        this.a = multiplier;
    }
}
