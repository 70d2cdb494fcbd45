package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.HttpUrl;

/**
 * Coroutine bodies launched from the sign-in and socket handlers, chosen by kind. Kind 3: the relay
 * said its ticket went stale (first is the message), so the ticket manager (second) drops it and
 * fetches a new one. Kind 10: the sign-in page went to the redirect address (second), so the
 * manager (first) takes the code from it.
 */
public final class AsyncBlock extends m54 implements xb1, SuspendFunction {
    public final Object first;
    public final Object second;
    public final byte kind;
    public int label;

    public AsyncBlock(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation p(Continuation completion, Object value) {
        return new AsyncBlock(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((AsyncBlock) p((Continuation) completion, scope)).r(Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (this.kind) {
            case 3: {
                AuthManager2 manager = (AuthManager2) this.second;
                if (label == 0) {
                    label = 1;
                    manager.ticket = null;
                    Object fetched = manager.fetch(0, this, "authstale");
                    if (fetched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return fetched;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                // An address that does not parse ends the sign-in with the manager's message.
                ((AuthManager) this.first).handleRedirect(HttpUrl.parse((String) this.second));
                return Unit.INSTANCE;
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("AsyncBlock kind " + this.kind + " has no body yet");
        }
    }
}
