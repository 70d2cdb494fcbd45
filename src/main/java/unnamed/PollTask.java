package unnamed;

/**
 * A frame tick on a counter: the frame callbacks (RepeatingTask) advance it, and the draw block
 * (kind 3) reads it, so whatever draws is drawn again each frame.
 */
public final class PollTask implements jb1, Callback {
    public final Counter counter;
    public final byte kind;

    public PollTask(Counter counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        if (this.kind == 3) {
            // The read subscribes the draw to the counter.
            this.counter.getValue();
        } else {
            this.counter.setValue(this.counter.getValue() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return b(value);
    }
}
