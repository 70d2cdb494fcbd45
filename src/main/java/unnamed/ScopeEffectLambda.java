package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * While the follow dialog shows its channel lists (not search), the lists are reloaded on entering
 * and the reload stops when they leave.
 */
public final class ScopeEffectLambda implements Callback1 {
    public final ChannelListViewModel viewModel;
    public final TaskScope scope;
    public final boolean searchMode;
    public final SearchState search;

    public ScopeEffectLambda(ChannelListViewModel viewModel, TaskScope scope, boolean searchMode, SearchState search) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.searchMode = searchMode;
        this.search = search;
    }

    @Override
    public final Object invoke(Object effectScope) {
        if (!this.searchMode) {
            this.viewModel.refresh();
        }
        ChannelListViewModel model = this.viewModel;
        return (DisposableEffectResult) model::cancelRefresh;
    }
}
