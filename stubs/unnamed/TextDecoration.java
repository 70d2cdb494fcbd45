// Stand-in for the Compose text toolkit's TextDecoration: lines drawn with the text (bit 1
// underline, bit 2 line-through; NONE neither).
package unnamed;

public final class TextDecoration {
    public static final TextDecoration NONE = new TextDecoration(0);

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }
}
