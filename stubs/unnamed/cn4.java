// Stand-in for the Compose foundation's VerticalScrollLayoutModifier under its obfuscated name: a
// text field's scroller position (a), cursor offset (b), shown text (c) and its layout provider (d).
package unnamed;

public final class cn4 {
    public final x84 a;
    public final int b;
    public final od4 c;
    public final hb1<aa4> d;

    public cn4(x84 a, int b, od4 c, hb1<aa4> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
