package unnamed;

/** The search field's focus handler (kind 2): hands whether the field has focus to the caller's handler. */
public final class FocusChangeLambda implements Callback1 {
    public final Callback1 onFocusChanged;
    public final byte kind;

    public FocusChangeLambda(Callback1 onFocusChanged, byte kind) {
        this.onFocusChanged = onFocusChanged;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object focused) {
        this.onFocusChanged.invoke(focused);
        return kotlin.Unit.INSTANCE;
    }
}
