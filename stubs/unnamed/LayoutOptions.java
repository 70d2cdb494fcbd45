// Stand-in for the Compose text toolkit's ImeOptions: how the keyboard is set up for a field
// (single line, keyboard type, action), as the input session is started with them.
package unnamed;

public final class LayoutOptions {
    public final boolean singleLine;
    public final int keyboardType;
    public final int imeAction;

    public LayoutOptions(boolean singleLine, int keyboardType, int imeAction) {
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
