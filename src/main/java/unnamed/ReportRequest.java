package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine bodies around user reports, chosen by kind. Kind 1: the server's answer to the report
 * with this ref wakes the waiting report with its status (null when it went through).
 */
public final class ReportRequest extends SuspendLambda implements SuspendFunction {
    public final String status;
    public final int ref;
    public final byte kind;

    public ReportRequest(String status, int ref, Continuation completion, byte kind) {
        super(2, completion);
        this.status = status;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new ReportRequest(this.status, this.ref, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ReportRequest) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.kind != 1) {
            throw new IllegalStateException("ReportRequest kind " + this.kind + " has no body yet");
        }
        // A reply after the wait timed out finds no entry and is dropped.
        Object waiting = UserReporter.pendingReports.get(this.ref);
        if (waiting instanceof z90) {
            ((z90) waiting).complete(this.status);
        }
        return Unit.INSTANCE;
    }
}
