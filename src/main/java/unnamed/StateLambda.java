package unnamed;

/**
 * Writes what it is given into its state (kind 14 is the chat list editor's new order, 28 a
 * search query). Kind 19 is a text field's scroll: a delta moves its position within 0 and its
 * maximum, and the part taken is returned.
 */
public final class StateLambda implements jb1, Callback {
    public final tq2 state;
    public final ClampedFloat position;
    public final byte kind;

    public StateLambda(tq2 state, byte kind) {
        this.state = state;
        this.position = null;
        this.kind = kind;
    }

    public StateLambda(ClampedFloat position, byte kind) {
        this.state = null;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        if (this.kind == 19) {
            float offset = this.position.offset.value();
            float target = Math.max(0.0f, Math.min(this.position.b.value(), offset + ((Number) value).floatValue()));
            this.position.offset.set(target);
            return target - offset;
        }
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    /** As the editor's row actions (DispatchTask4 kind 5) call it. */
    @Override
    public final Object invoke(Object value) {
        return b(value);
    }
}
