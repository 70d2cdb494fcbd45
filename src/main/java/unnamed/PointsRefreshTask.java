/*
 * A resumable load run from PointsViewModel.refresh: label tracks where the body stopped, so the
 * first call fetches the moderated channels from HttpClient and, if the fetch suspends, the
 * resumed call takes the fetched list from result instead. Either way the list goes to onLoaded
 * with the generation captured at launch, and onLoaded drops it if the model's generation has
 * moved on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The moderation hub's load: the channels the user moderates, handed to the model. */
public final class PointsRefreshTask extends SuspendLambda implements SuspendFunction {
    public final PointsViewModel model;
    /**
     * Copied from the model when refresh launches the task, and not read from the model again
     * afterwards.
     */
    public final int generation;
    public int label;

    public PointsRefreshTask(PointsViewModel model, int generation, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.generation = generation;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new PointsRefreshTask(this.model, this.generation, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PointsRefreshTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object channels;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Set before the fetch so that a resume after suspension enters case 1.
                this.label = 1;
                channels = HttpClient.INSTANCE.fetchModeratedChannels(this);
                if (channels == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return channels;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                channels = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.model.onLoaded(this.generation, (java.util.List<UserInfo>) channels);
        return Unit.INSTANCE;
    }
}
