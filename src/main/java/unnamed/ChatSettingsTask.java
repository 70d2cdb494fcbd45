/*
 * Runs the chat settings update as a coroutine state machine. invoke builds a fresh copy through
 * create and starts it. invokeSuspend sends the map through ModApi and, once the result arrives,
 * writes it to error and sets loading to false. The result arrives either directly or when the
 * task is resumed.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The request behind the moderator's chat mode controls (kind 9): sends the settings map for the
 * room, then stores the error message (null when it went through) and ends the loading state.
 */
public final class ChatSettingsTask extends SuspendLambda implements BinaryFunction {
    public final String roomId;
    public final Map settings;
    public final MutableValue error;
    public final MutableValue loading;
    public final byte kind;
    /**
     * 0 before the request is sent, 1 once it has been started; a resume with label 1 skips
     * straight to storing the result.
     */
    public int label;

    public ChatSettingsTask(String roomId, Map settings, MutableValue error, MutableValue loading, Continuation completion,
            byte kind) {
        super(2, completion);
        this.roomId = roomId;
        this.settings = settings;
        this.error = error;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new ChatSettingsTask(this.roomId, this.settings, this.error, this.loading, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ChatSettingsTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultUtils.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            result = ModApi.instance.updateChatSettings(this.roomId, this.settings, this);
            // When the call suspends, this task is resumed later with the result, re-entering
            // invokeSuspend at label 1.
            if (result == suspended) {
                return suspended;
            }
        }
        this.error.setValue(result);
        this.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
