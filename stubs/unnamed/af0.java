// Stand-in for the Kotlin runtime's continuation base class under its obfuscated name, whose
// invokeSuspend is named r.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class af0 extends ContinuationImpl {
    public af0(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
