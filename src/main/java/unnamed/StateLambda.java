package unnamed;

/** Writes what it is given into its state; kind 14 is the chat list editor's new order. */
public final class StateLambda implements jb1, Callback {
    public final tq2 state;
    public final byte kind;

    public StateLambda(tq2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    /** As the editor's row actions (DispatchTask4 kind 5) call it. */
    @Override
    public final Object invoke(Object value) {
        return b(value);
    }
}
