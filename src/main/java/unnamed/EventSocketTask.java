package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The 7TV event socket's coroutines, chosen by kind. Kind 0 (for the socket's life): once a
 * second, subscriptions registered meanwhile are sent on the open session. Kind 1 (watchdog): a
 * socket silent for more than one heartbeat plus 15 s is dropped as failed. Kind 2: a socket with
 * nothing left to watch is closed after 30 s, unless something was registered meanwhile. Kind 3
 * (first registration): connects.
 */
public final class EventSocketTask extends SuspendLambda implements SuspendFunction {
    public final SevenTvEventSocket socket;
    public final byte kind;
    public int label;

    public EventSocketTask(SevenTvEventSocket socket, Continuation completion, byte kind) {
        super(2, completion);
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new EventSocketTask(this.socket, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((EventSocketTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        SevenTvEventSocket events = this.socket;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 0:
                while (true) {
                    if (this.label == 1 && events.socket != null && events.sessionId.length() > 0) {
                        events.syncSubscriptions();
                    }
                    this.label = 1;
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                }
            case 1:
                while (true) {
                    if (this.label == 1 && events.socket != null
                            && System.currentTimeMillis() - events.connectTimeMillis > (long) ((events.heartbeatSeconds + 15.0d) * 1000.0d)) {
                        events.disconnect(true);
                    }
                    this.label = 1;
                    if (DelayKt.delay(5000L, this) == suspended) {
                        return suspended;
                    }
                }
            case 2:
                if (this.label == 0) {
                    this.label = 1;
                    if (DelayKt.delay(30000L, this) == suspended) {
                        return suspended;
                    }
                }
                events.syncJob = null;
                // With nothing wanted, disconnect schedules no reconnect.
                if (events.buildSubscriptions().isEmpty()) {
                    events.disconnect(false);
                }
                return Unit.INSTANCE;
            case 3:
                events.connect();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EventSocketTask kind " + this.kind + " has no body yet");
        }
    }
}
