// Stand-in for the Kotlin runtime's suspend-lambda base class under its obfuscated name, whose
// members are named p (create) and r (invokeSuspend).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class m54 extends SuspendLambda {
    public m54(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Continuation p(Continuation completion, Object value);

    public abstract Object r(Object result);

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return p(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
