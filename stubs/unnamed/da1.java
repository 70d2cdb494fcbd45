// Stand-in for the Compose text toolkit's FontStyle under its obfuscated name: 0 normal, 1 italic.
package unnamed;

public final class da1 {
    public final int a;

    public da1(int style) {
        this.a = style;
    }
}
