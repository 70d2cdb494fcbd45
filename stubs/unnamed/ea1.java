// Stand-in for the Compose text toolkit's FontSynthesis under its obfuscated name: which of weight (1)
// and style (2) the platform may fake (0 none, 65535 all).
package unnamed;

public final class ea1 {
    public final int a;

    public ea1(int synthesis) {
        this.a = synthesis;
    }
}
