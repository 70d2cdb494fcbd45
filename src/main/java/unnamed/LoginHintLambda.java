package unnamed;

/** The login hint's button (kind 29): opens the sign-in dialog. */
public final class LoginHintLambda implements Callback0 {
    public final MutableState dialogOpen;
    public final byte kind;

    public LoginHintLambda(MutableState dialogOpen, byte kind) {
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogOpen.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
