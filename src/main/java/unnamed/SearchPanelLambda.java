/*
 * Composes SearchPanel again with the arguments and flags saved when the block was made. invoke
 * takes the composer from its first argument and ignores the second one. It ORs bit 1 into the
 * saved changed flags and passes that value through eo1.T before calling
 * ChannelFollowKt.SearchPanel.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** SearchPanel's restart block: composes it again with the same arguments. */
public final class SearchPanelLambda implements Function2 {
    public final SearchState search;
    public final boolean searchActive;
    public final FocusRequester focusRequester;
    public final Callback1 onFocusChanged;
    public final Callback0 onAccountClick;
    public final Callback0 onCancel;
    public final PanelMetrics metrics;
    /**
     * The changed flags of the call this block restarts; they are reused on every restart.
     */
    public final int changed;

    public SearchPanelLambda(SearchState search, boolean searchActive, FocusRequester focusRequester, Callback1 onFocusChanged, Callback0 onAccountClick, Callback0 onCancel, PanelMetrics metrics, int changed) {
        this.search = search;
        this.searchActive = searchActive;
        this.focusRequester = focusRequester;
        this.onFocusChanged = onFocusChanged;
        this.onAccountClick = onAccountClick;
        this.onCancel = onCancel;
        this.metrics = metrics;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // Setting bit 1 is done on each restart before the flags reach SearchPanel.
        int flags = eo1.T(this.changed | 1);
        ChannelFollowKt.SearchPanel(this.search, this.searchActive, this.focusRequester, this.onFocusChanged, this.onAccountClick, this.onCancel, this.metrics, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
