package unnamed;

/** What a confirmation runs when it is accepted. */
public final class ConfirmAction {
    public final ContentLambda2 onConfirm;

    public ConfirmAction(ContentLambda2 onConfirm) {
        this.onConfirm = onConfirm;
    }
}
