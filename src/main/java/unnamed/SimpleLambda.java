package unnamed;

/**
 * The follow screen's argument-less actions by kind: 20 drops the stream language filter, 21 and
 * 25 open the plus verification, 22 hides the verification notice, 23 gives the default channel
 * layout (a list), 24 closes the verification dialog.
 */
public final class SimpleLambda implements Callback0 {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                ((EventTracker) EventTracker.lazyInstance.getValue()).select("");
                break;
            case 21:
            case 25:
                ShieldVerification.dialogVisible.setValue(Boolean.TRUE);
                break;
            case 22:
                ShieldVerification.noticeDismissed.setValue(Boolean.TRUE);
                break;
            case 23:
                return ListLayout.INSTANCE;
            case 24:
                ShieldVerification.dialogVisible.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
