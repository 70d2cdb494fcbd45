package unnamed;

/**
 * An option of the upload sheet (ComposableBlock kind 1): the sheet closes, then the picker of its
 * kind opens (0 the gallery, 1 a file, 2 the camera, AttachmentSource's order).
 */
public final class AttachAction implements ContentLambda2 {
    public final ContentLambda2 onDismiss;
    public final Callback onPick;
    public final byte kind;

    public AttachAction(ContentLambda2 onDismiss, Callback onPick, byte kind) {
        this.onDismiss = onDismiss;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke();
        this.onPick.invoke(AttachmentSource.values()[this.kind]);
        return kotlin.Unit.INSTANCE;
    }
}
