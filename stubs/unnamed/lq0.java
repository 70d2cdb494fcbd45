// Stand-in for the Compose toolkit's Dp under its obfuscated name: a boxed length in dp (m).
package unnamed;

public final class lq0 extends Dimension {
    public final float m;

    public lq0(float m) {
        super(m);
        this.m = m;
    }
}
