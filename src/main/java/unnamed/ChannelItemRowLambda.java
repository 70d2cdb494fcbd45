/*
 * The restart block for ChannelFollowKt.ChannelItemRow: invoked with a composer, it calls the row
 * again with the stored stream, query and defaults mask. The stored changed flags get bit 1 set
 * and pass through eo1.T.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** ChannelItemRow's restart block, with the caller's defaults applied again. */
public final class ChannelItemRowLambda implements Function2 {
    public final Stream channel;
    public final String query;
    public final int changed;
    public final int defaults;

    public ChannelItemRowLambda(Stream channel, String query, int changed, int defaults) {
        this.channel = channel;
        this.query = query;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = eo1.T(this.changed | 1);
        ChannelFollowKt.ChannelItemRow(this.channel, this.query, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
