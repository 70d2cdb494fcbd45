// Stand-in for the Compose UI toolkit's key input modifier (Modifier.onKeyEvent): keeps the handler a
// key event of the focused node goes to.
package unnamed;

public final class KeyInputElement extends DataElement {
    public final Callback onKey;

    public KeyInputElement(Callback onKey) {
        this.onKey = onKey;
    }

    @Override
    public Object[] data() {
        return new Object[] {this.onKey};
    }
}
