package unnamed;

/** Keyboard "done" in the reward text field: the field gives up focus, closing the keyboard. */
public final class a93 implements jb1 {
    public final d81 focusManager;
    public final byte kind;

    public a93(d81 focusManager, byte kind) {
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public Object b(Object keyboardActionScope) {
        focusManager.clearFocus(false);
        return vi4.a;
    }
}
