/*
 * Runs when the follow dialog opens: it scrolls the main list and the search list back to index 0
 * and, when not in search mode, sets the search-open state to false. invoke first builds a fresh
 * copy through create and then runs invokeSuspend on it with Unit. The copy gets the same captured
 * states and the caller's continuation, so the captured view model and states are shared with the
 * original.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Runs once the follow dialog opens: both lists start at their top, and a search left open is closed. */
public final class ScrollResetLambda extends SuspendBlock implements SuspendFunction {
    public final ChannelListViewModel viewModel;
    public final boolean searchMode;
    public final SearchState search;
    public final MutableState searchOpen;
    public final ListState listState;
    public final ListState searchListState;

    public ScrollResetLambda(ChannelListViewModel viewModel, boolean searchMode, SearchState search, MutableState searchOpen,
            ListState listState, ListState searchListState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.searchMode = searchMode;
        this.search = search;
        this.searchOpen = searchOpen;
        this.listState = listState;
        this.searchListState = searchListState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollResetLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Every captured value is passed on unchanged; only the continuation differs.
        return new ScrollResetLambda(this.viewModel, this.searchMode, this.search, this.searchOpen, this.listState, this.searchListState,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Both lists are reset each run, so neither reopens at the scroll position it had before.
        this.listState.scrollToIndex(0);
        this.searchListState.scrollToIndex(0);
        // In search mode the open search stays as it is; otherwise it is closed.
        if (!this.searchMode) {
            this.searchOpen.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
