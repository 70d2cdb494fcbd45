// Stand-in for the Compose text toolkit's TextDecoration under its obfuscated name: a mask of lines
// drawn with the text (a); b none, c underline (1), d line-through (2).
package unnamed;

public final class i84 {
    public static final i84 b = new i84(0);
    public static final i84 c = new i84(1);
    public static final i84 d = new i84(2);

    public final int a;

    public i84(int mask) {
        this.a = mask;
    }
}
