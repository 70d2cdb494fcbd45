package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * A ban-sheet row's tap: the channel's id goes into the set of channels left out (its row shows
 * unchecked), or out of it again.
 */
public final class ChannelToggle implements ContentLambda2 {
    public final ChannelOption channel;
    /** The sheet reads it as a State; it is its mutable tq2. */
    public final f24 leftOut;

    public ChannelToggle(ChannelOption channel, f24 leftOut) {
        this.channel = channel;
        this.leftOut = leftOut;
    }

    @Override
    public final Object invoke() {
        Set ids = new LinkedHashSet((Set) this.leftOut.getValue());
        if (!ids.remove(this.channel.a)) {
            ids.add(this.channel.a);
        }
        ((tq2) this.leftOut).setValue(ids);
        return Unit.INSTANCE;
    }
}
