/*
 * Fetches one login's profile image URL through HttpClient and stores it in the given state when
 * the returned map has an entry for that login. invoke makes a fresh copy through create and
 * starts it. invokeSuspend then runs as a two-step state machine keyed on label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Loads the signed-in account's profile picture by login into loaded (null until it arrives). */
public final class AvatarLoadLambda extends SuspendBlock implements SuspendFunction {
    public final String login;
    public final MutableState loaded;
    public int label;

    public AvatarLoadLambda(String login, MutableState loaded, Continuation continuation) {
        super(2, continuation);
        this.login = login;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a new instance, so this instance's own label never advances.
        return ((AvatarLoadLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new AvatarLoadLambda(this.login, this.loaded, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // label moves to 1 before the call. A fetch that suspends then resumes into case
                // 1, with the map as result.
                this.label = 1;
                result = HttpClient.INSTANCE.fetchProfileImages(Collections.singletonList(this.login), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A map without this login leaves loaded untouched, so it stays null.
        Object url = ((Map) result).get(this.login);
        if (url != null) {
            this.loaded.setValue(url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
