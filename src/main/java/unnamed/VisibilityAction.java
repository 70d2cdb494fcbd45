package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Run each time the room's moderation right changes: without it the panel leaves the moderation
 * tab, so a user who lost the right is not left on tools they can no longer use.
 */
public final class VisibilityAction extends SuspendBlock implements Function2 {
    public final ChatRoom room;
    public final StateHolder modMode;

    public VisibilityAction(ChatRoom room, StateHolder modMode, Continuation completion) {
        super(2, completion);
        this.room = room;
        this.modMode = modMode;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new VisibilityAction(this.room, this.modMode, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((VisibilityAction) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (!this.room.isModerator() && (Boolean) this.modMode.getValue()) {
            this.modMode.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
