package unnamed;

import android.os.PowerManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs after a thermal status change: a status of SEVERE or worse asks for low power mode, any
 * other status for normal mode. pollThermalStatus waits and switches only if the device still
 * agrees then.
 */
public final class StatusUpdateTask extends SuspendLambda implements Function2 {
    public final int status;
    // 1 is the thermal status change, the one kind ThermalStatusListener launches.
    public final byte kind;
    public int label;

    public StatusUpdateTask(int status, Continuation completion, byte kind) {
        super(2, completion);
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new StatusUpdateTask(this.status, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((StatusUpdateTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                boolean lowPower = this.status >= PowerManager.THERMAL_STATUS_SEVERE;
                Object polled = ThermalStatusPollerKt.pollThermalStatus(lowPower, this);
                if (polled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return polled;
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
