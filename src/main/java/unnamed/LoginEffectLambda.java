/*
 * A coroutine body that, unless an account is signed in outside search mode, fetches the top 20
 * categories and then the top 30 streams for the tracker's current id. It stores each list in the
 * search state and then marks the popular list loaded. The label records the fetch it is suspended
 * in: 1 while waiting for categories, 2 while waiting for streams. A resume re-enters the switch
 * at that label with the fetch's result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs when sign-in changes: without an account (or while searching) the browse lists are loaded,
 * the top categories and then the popular streams in the chosen language.
 */
public final class LoginEffectLambda extends SuspendBlock implements SuspendFunction {
    public final ChannelListViewModel viewModel;
    public final boolean isLoggedIn;
    public final boolean searchMode;
    public final SearchState search;
    public int label;

    public LoginEffectLambda(ChannelListViewModel viewModel, boolean isLoggedIn, boolean searchMode, SearchState search,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.isLoggedIn = isLoggedIn;
        this.searchMode = searchMode;
        this.search = search;
    }

    /**
     * Builds a fresh copy through create, so each launch starts at label 0, then runs it.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginEffectLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LoginEffectLambda(this.viewModel, this.isLoggedIn, this.searchMode, this.search, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        SearchState search = this.search;
        switch (this.label) {
            case 0:
                // Signed in and not searching: the browse lists are not needed, so nothing is
                // fetched.
                if (this.isLoggedIn && !this.searchMode) {
                    return kotlin.Unit.INSTANCE;
                }
                this.label = 1;
                result = HttpClient.INSTANCE.fetchTopGames(20, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                if (this.label == 1) {
                    search.topCategories.setValue(new ArrayList((List) result));
                    this.label = 2;
                    result = HttpClient.INSTANCE.fetchTopStreams(30, ((EventTracker) EventTracker.lazyInstance.getValue()).currentId(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through
            default:
                // Reached with the stream list, either straight from fetchTopStreams or as the
                // result handed to a resume at label 2.
                search.popularStreams.setValue(new ArrayList((List) result));
                search.popularLoaded.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
