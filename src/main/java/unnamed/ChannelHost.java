package unnamed;

import kotlin.Unit;

/** A panel's choice (kind 27): the value its control hands over becomes the state's value. */
public final class ChannelHost implements Callback {
    public final Lazy state;
    public final byte kind;

    public ChannelHost(Lazy state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
