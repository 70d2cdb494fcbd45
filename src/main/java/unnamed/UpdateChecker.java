/*
 * Runs one update check as a suspend lambda. invoke builds a fresh copy bound to the caller's
 * continuation and starts it, then invokeSuspend calls checkForUpdates once and uses label to know
 * where to resume.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body UpdateInstaller.checkForUpdate launches: one update check (checkForUpdates)
 * with the time the check was asked for.
 */
public final class UpdateChecker extends SuspendLambda implements SuspendFunction {
    public final long timestamp;
    public int label;

    public UpdateChecker(long timestamp, Continuation continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new instance, so label always starts at 0 even if this object ran
        // before.
        return ((UpdateChecker) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new UpdateChecker(this.timestamp, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // label is set to 1 before the call, so if checkForUpdates suspends, the resume
                // lands in case 1, which only rethrows a failed result and finishes.
                this.label = 1;
                if (UpdateCheckerKt.checkForUpdates(this.timestamp, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
