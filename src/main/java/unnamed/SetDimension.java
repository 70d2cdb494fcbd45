package unnamed;

/** Writes the width it is given into its state; kind 13 is the chat list's dragged width. */
public final class SetDimension implements Callback {
    public final Lazy state;
    public final byte kind;

    public SetDimension(Lazy state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
