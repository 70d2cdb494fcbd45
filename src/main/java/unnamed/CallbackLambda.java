package unnamed;

/**
 * A chat row's text click, remembered per handler: hands what was clicked to the row's handler
 * (kind 5). Kind 29 is the root's closing of a notice: the notice closed leaves the holder.
 */
public final class CallbackLambda implements AppStateCallback {
    public final Callback onClick;
    public final byte kind;

    public CallbackLambda(Callback onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    public CallbackLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object clicked) {
        if (kind == 29) {
            // Only the notice closed: one shown since then stays.
            if (AppStateHolder.state.getValue() == clicked) {
                AppStateHolder.state.setValue(null);
            }
            return kotlin.Unit.INSTANCE;
        }
        return onClick.invoke(clicked);
    }
}
