// Stand-in for the Compose foundation's scrolling layout node under its obfuscated name: the scroll
// state (A) and whether it scrolls vertically (B).
package unnamed;

public final class tn3 {
    public final ScrollState A;
    public final boolean B;

    public tn3(ScrollState A, boolean B) {
        this.A = A;
        this.B = B;
    }
}
