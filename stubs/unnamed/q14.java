// Stand-in for kotlinx.coroutines' StackFrameContinuation under its obfuscated name: the caller's
// continuation seen under another context (the one a block runs in undispatched).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class q14 implements Continuation<Object> {
    public final Continuation<Object> uCont;
    public final CoroutineContext context;

    public q14(Continuation<Object> uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }
}
