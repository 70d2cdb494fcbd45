/*
 * A coroutine state machine: label records which network call it is suspended in, and every resume
 * re-enters invokeSuspend, jumps to that step and falls through to the next. It writes the view
 * model's states in order: refreshing, then hasError and liveChannels, then frequentChannels, and
 * finally refreshing again. The two fetches run one after the other, never together. invoke goes
 * through create, so each run gets a fresh instance with label 0 that shares only viewModel and
 * kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Reloads the follow screen's channel lists (kind 3): the live channels (the followed ones when
 * someone is signed in, else the most watched in the chosen language), then the live channels
 * among those the user watches most often. A failed followed load sets hasError.
 */
public final class RefreshLambda extends SuspendBlock implements SuspendFunction {
    public final ChannelListViewModel viewModel;
    public final byte kind;
    public int label;

    public RefreshLambda(ChannelListViewModel viewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RefreshLambda(this.viewModel, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ChannelListViewModel model = this.viewModel;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Raised before the first fetch so the screen shows loading for the whole run,
                // including the time spent suspended.
                model.refreshing.setValue(Boolean.TRUE);
                // Set before the call: if the fetch suspends, the resume re-enters the switch at
                // case 1 with the fetched list as result.
                this.label = 1;
                if (model.isLoggedIn()) {
                    result = HttpClient.INSTANCE.fetchFollowedStreams(this);
                } else {
                    result = HttpClient.INSTANCE.fetchTopStreams(30, ((EventTracker) EventTracker.lazyInstance.getValue()).currentId(), this);
                }
                // The continuation passed as this is resumed later with the fetch's result, which
                // calls invokeSuspend again.
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                if (this.label == 1) {
                    kotlin.ResultKt.throwOnFailure(result);
                    // A null result counts as a failed load; an empty list is a successful load
                    // with no channels, so hasError stays false.
                    model.hasError.setValue(result == null);
                    // Copied into a new ArrayList so the state gets a new object; a null result
                    // yields an empty list rather than null.
                    model.liveChannels.setValue(result != null ? new ArrayList((List) result) : new ArrayList());
                    this.label = 2;
                    // The second list depends on the first step finishing, so it is requested only
                    // after liveChannels has been set.
                    result = HttpClient.INSTANCE.fetchStreamsByUsers(model.frequentLogins(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                model.frequentChannels.setValue(new ArrayList((List) result));
                // Lowered only here, after both lists are in place.
                model.refreshing.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
