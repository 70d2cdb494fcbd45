// Stand-in for the Compose foundation's WindowInsets under its obfuscated name: the WindowInsetsCompat type bits it covers.
package unnamed;

public final class lc {
    public final int types;

    public lc(int types) {
        this.types = types;
    }
}
