package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A plus file's save (kind 4), started once per key while the key is in the manager's in-flight
 * keys: after a second, so that a burst of updates is saved once, the key is freed and the file
 * the action builds (its text and file) is written. A failed write is dropped.
 */
public final class KeyedLaunchBlock extends SuspendLambda implements SuspendFunction {
    public final SubscriptionBadgeManager manager;
    public final String key;
    public final ContentLambda2 action;
    public final byte kind;
    public int label;

    public KeyedLaunchBlock(SubscriptionBadgeManager manager, String key, ContentLambda2 action, Continuation continuation, byte kind) {
        super(2, continuation);
        this.manager = manager;
        this.key = key;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((KeyedLaunchBlock) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new KeyedLaunchBlock(this.manager, this.key, this.action, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (Delays.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Freed first, so an update that comes while the file is written starts a new save.
        this.manager.getInFlightKeys().remove(this.key);
        HttpResponse file = (HttpResponse) this.action.invoke();
        try {
            ChatUiUtils.writeFileText((File) file.second, (String) file.first);
        } catch (Throwable ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
