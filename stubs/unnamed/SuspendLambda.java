// Stand-in for the Kotlin runtime's suspend-lambda base class under its renamed name: a
// continuation that is also the lambda's factory (create), and a function of its arity.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends BaseContinuationImpl implements kotlin.jvm.internal.FunctionBase {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** The arity, read by the runtime as it starts the lambda as a function of that many arguments. */
    @Override
    public int getArity() {
        return this.arity;
    }

    /**
     * A copy of this lambda that runs for the completion, with the value as its receiver. Lambdas
     * implement it, or p, the name some of them give it.
     */
    @Override
    public Continuation create(Continuation<Object> completion, Object value) {
        return p(completion, value);
    }

    /** create under its short name; a lambda that implements neither fails as the runtime does. */
    public Continuation p(Continuation completion, Object value) {
        throw new IllegalStateException("create(Any?;Continuation) has not been overridden");
    }
}
