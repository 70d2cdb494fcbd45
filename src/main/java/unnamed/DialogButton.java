package unnamed;

/** One button of a dialog's button row: its label, what a press does, and its style code. */
public final class DialogButton {
    public final String text;
    public final hb1 onClick;
    // The caller's code for the button (4 for cancel, 6 for the confirming one).
    public final int style;

    public DialogButton(String text, hb1 onClick, int style) {
        this.text = text;
        this.onClick = onClick;
        this.style = style;
    }
}
