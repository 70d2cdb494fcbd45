/*
 * Composes ChannelFollowKt.SearchResultsSection again with the saved search state and click
 * callback. The changed flags get bit 1 set and go through eo1.T. The second invoke argument and
 * kind are not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** SearchResultsSection's restart block (kind 21). */
public final class SearchResultsLambda implements Function2 {
    public final SearchState search;
    public final Callback1 onChannelClick;
    public final int changed;
    public final byte kind;

    public SearchResultsLambda(SearchState search, Callback1 onChannelClick, int changed, byte kind) {
        this.search = search;
        this.onChannelClick = onChannelClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // The same flag handling as the other restart blocks, applied to the value captured at
        // creation.
        int flags = eo1.T(this.changed | 1);
        ChannelFollowKt.SearchResultsSection(this.search, this.onChannelClick, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
