package unnamed;

/**
 * Holds the subcomposition state for one owner. It has three SlotHandler delegates, tagged 0, 1
 * and 2, that each keep a back-reference to this object. The state field starts null and is set
 * from outside. requireState throws an illegal-state error until it is attached, so callers must
 * attach it before use.
 */
public final class SubcomposeState {
    public SubcompositionsState state;
    public final TouchActionHandler owner;
    public final SlotHandler activeSlots;
    public final SlotHandler reusableSlots;
    public final SlotHandler precomposedSlots;

    public SubcomposeState(TouchActionHandler mbrFinder) {
        SlotHandler delegate;
        this.owner = mbrFinder;
        delegate = new SlotHandler(this, (byte) 0);
        this.activeSlots = delegate;

        delegate = new SlotHandler(this, (byte) 1);
        this.reusableSlots = delegate;

        delegate = new SlotHandler(this, (byte) 2);
        this.precomposedSlots = delegate;
    }

    public final SubcompositionsState requireState() {
        SubcompositionsState state = this.state;
        if (state != null) {
            return state;
        }
        unnamed.Log2.throwIllegalState("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
