// Stand-in for the Compose foundation's KeyboardOptions(capitalization, ..., imeAction)$default: the
// capitalization and the keyboard's action key a text field asks for.
package unnamed;

public final class KeyboardOptions {
    public final int capitalization;
    public final int imeAction;

    public KeyboardOptions(int capitalization, int imeAction, int defaults) {
        this.capitalization = (defaults & 1) != 0 ? 0 : capitalization;
        this.imeAction = (defaults & 2) != 0 ? 0 : imeAction;
    }
}
