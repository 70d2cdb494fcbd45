package unnamed;

/** A dialog's remembered state: what runs when the dialog is dismissed. */
public final class DialogState {
    /** The dismiss action (a ContentLambda2); none until the dialog's owner sets one. */
    public Object onDismiss;
}
