/*
 * Runs as a two-argument suspend block: create copies the captured delay, target and kind into a
 * fresh block for each run, and invokeSuspend waits once, then flushes the SharedBanManager's
 * queue, rescheduling itself through scheduleFlush while ids remain.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

import org.json.JSONObject;

/**
 * Work done after a wait, chosen by kind. Kind 5 (SharedBanManager.scheduleFlush): after the
 * spacing delay, up to 50 queued ids are looked up over the event socket ("sbget", answered by
 * "sbupd"); what is left waits for the next flush.
 */
public final class DelayedBlock extends SuspendLambda implements SuspendFunction {
    public final long delayMillis;
    public final Object target;
    public final byte kind;
    /**
     * 0 before the wait and 1 once it has started, so a resumed call goes straight to the flush.
     */
    public int label;

    public DelayedBlock(long delayMillis, Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.delayMillis = delayMillis;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new DelayedBlock(this.delayMillis, this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DelayedBlock) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.kind != 5) {
            throw new IllegalStateException("DelayedBlock kind " + this.kind + " has no body yet");
        }
        // label is set before delay so that, if delay suspends and returns the suspended marker,
        // the resumed call skips the wait.
        if (this.label == 0) {
            this.label = 1;
            Object waited = DelayKt.delay(this.delayMillis, this);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
        SharedBanManager manager = (SharedBanManager) this.target;
        // Cleared before sending, so the scheduleFlush below can book the next flush.
        manager.flushScheduled = false;
        long now = System.currentTimeMillis();
        manager.lastFlushTime = now;
        // When offline, the ids stay queued for a later flush and only the flush time is recorded.
        if (!manager.connected) {
            return Unit.INSTANCE;
        }
        EventTarget client = (EventTarget) EventTarget.SHARED_LOGGER.getValue();
        // This is a copy of the head of the queue, so removing from pendingLookups inside the loop
        // leaves the iteration intact, and each remove(0) drops the id being sent. With 120
        // queued, 50 go now and 70 wait.
        ArrayList<String> batch = new ArrayList<>(ListUtils.take(manager.pendingLookups, 50));
        for (String userId : batch) {
            manager.pendingLookups.remove(0);
            manager.queuedNames.remove(userId);
            manager.lastRequestTimes.put(userId, now);
            client.sendJson(new JSONObject(MapUtils.mapOf(new HttpResponse("op", "sbget"), new HttpResponse("u", userId))));
        }
        if (!manager.pendingLookups.isEmpty()) {
            manager.scheduleFlush();
        }
        return Unit.INSTANCE;
    }
}
