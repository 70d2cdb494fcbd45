package unnamed;

/** A chat row's text click, remembered per handler: hands what was clicked to the row's handler. */
public final class CallbackLambda implements Callback {
    public final Callback onClick;
    public final byte kind;

    public CallbackLambda(Callback onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object clicked) {
        return onClick.invoke(clicked);
    }
}
