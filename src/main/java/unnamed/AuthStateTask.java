package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies over the sign-in ticket's manager, chosen by kind. Kind 2 is the event socket's
 * token provider (ItemMapper kind 7): it fetches a ticket, then runs the action, which connects.
 */
public final class AuthStateTask extends SuspendLambda implements Function2 {
    public final AuthManager2 manager;
    public final Function0 action;
    public final byte kind;
    public int label;

    public AuthStateTask(AuthManager2 manager, Function0 action, Continuation completion, byte kind) {
        super(2, completion);
        this.manager = manager;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new AuthStateTask(this.manager, this.action, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((AuthStateTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 2) {
            // No caller builds another kind.
            throw new IllegalStateException("AuthStateTask kind " + this.kind + " has no body");
        }
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                // The socket connects with or without a ticket; a failed fetch only means none.
                Object fetched = this.manager.fetch(0, this, "event socket");
                if (fetched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return fetched;
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
