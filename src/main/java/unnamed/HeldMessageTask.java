/*
 * A coroutine body launched by HeldMessages.resolve. It asks the moderation channel to allow or
 * deny one AutoMod-held message, then writes that call's result into the error value that the
 * sheet shows at its top.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Allows or denies one held message through the channel, then shows the error message, if any.
 */
public final class HeldMessageTask extends SuspendLambda implements BinaryFunction {
    public final ModerationChannel channel;
    public final AutomodHeldMessage message;
    public final boolean allow;
    public final MutableValue error;
    public int label;

    public HeldMessageTask(ModerationChannel channel, AutomodHeldMessage message, boolean allow, MutableValue error,
            Continuation completion) {
        super(2, completion);
        this.channel = channel;
        this.message = message;
        this.allow = allow;
        this.error = error;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        // The copy keeps the captured arguments, takes the new completion and starts at label 0.
        return new HeldMessageTask(this.channel, this.message, this.allow, this.error, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((HeldMessageTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before the label is checked.
        ResultUtils.throwOnFailure(result);
        if (this.label == 0) {
            // Label moves to 1 before the call, so a resume skips the call and uses the resumed
            // value as the channel's answer.
            this.label = 1;
            result = this.channel.resolveHeldMessage(this.message, this.allow, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // Both a direct return and a resumed value arrive here and are stored as they are.
        this.error.setValue(result);
        return Unit.INSTANCE;
    }
}
