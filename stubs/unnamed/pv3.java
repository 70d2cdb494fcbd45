// Stand-in for the Compose UI's text Shadow under its obfuscated name: colour, offset (packed x/y) and blur radius.
package unnamed;

public final class pv3 {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public pv3(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
