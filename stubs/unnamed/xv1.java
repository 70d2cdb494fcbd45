// Stand-in for the Compose foundation's KeyboardOptions under its obfuscated name, as its defaults
// constructor builds it: the capitalization and the IME action (4 Send, 7 Done); the bits of mask
// mark the parameters left at their defaults.
package unnamed;

public final class xv1 {
    public final int capitalization;
    public final int imeAction;

    public xv1(int capitalization, int imeAction, int mask) {
        this.capitalization = capitalization;
        this.imeAction = imeAction;
    }
}
