// Stand-in for the Compose foundation's TextLayoutResultProxy under its obfuscated name: the text
// layout result (a) a text field reads.
package unnamed;

public final class aa4 {
    public final LayoutResult a;

    public aa4(LayoutResult a) {
        this.a = a;
    }
}
