/*
 * Keeps LiveChannelsPanel's arguments from the call that made it, and invoke hands them unchanged
 * to the panel with the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** LiveChannelsPanel's restart block (kind 0): composes it again with the same arguments. */
public final class LiveChannelsLambda implements Function2 {
    public final ChannelListViewModel viewModel;
    public final java.util.ArrayList liveChannels;
    public final java.util.ArrayList offlineChannels;
    public final ListState listState;
    public final Callback0 onRetry;
    /**
     * The changed flags of that first call, reused on every recomposition.
     */
    public final int changed;
    public final byte kind;

    public LiveChannelsLambda(ChannelListViewModel viewModel, java.util.ArrayList liveChannels, java.util.ArrayList offlineChannels, ListState listState, Callback0 onRetry, int changed, byte kind) {
        this.viewModel = viewModel;
        this.liveChannels = liveChannels;
        this.offlineChannels = offlineChannels;
        this.listState = listState;
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is set in the stored flags before eo1.T, and the second argument passed to invoke
        // is not read.
        int flags = eo1.T(this.changed | 1);
        ChannelFollowKt.LiveChannelsPanel(this.viewModel, this.liveChannels, this.offlineChannels, this.listState, this.onRetry, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
