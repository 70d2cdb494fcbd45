package unnamed;

/** The sign-in dialog's switch by kind: 1 and 3 open it, 0, 2 and 4 close it. */
public final class LoginLambda implements Callback0 {
    public final MutableState dialogOpen;
    public final byte kind;

    public LoginLambda(MutableState dialogOpen, byte kind) {
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogOpen.setValue(this.kind == 1 || this.kind == 3);
        return kotlin.Unit.INSTANCE;
    }
}
