// Stand-in for the Kotlin runtime's bound function references (FunctionReferenceImpl) as the compiled
// code makes them: arity, receiver, owner, name and signature, and a kind saying which member the
// reference calls.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.JobNode;

public final class FunctionReference extends FunctionReferenceImpl implements ChangeLambda, Callback {
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                // handler::invoke of a job's completion handler; the cause is null when the job
                // completed normally.
                ((JobNode) receiver).invoke((Throwable) value);
                return Unit.INSTANCE;
            case 2:
                // Format::secText.
                return Format.secText(((Number) value).intValue());
            case 4:
                // ContextNode::addFilter.
                ((ContextNode) receiver).addFilter((kotlin.jvm.functions.Function1) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FunctionReference kind " + kind + " has no member to call");
        }
    }

    @Override
    public Object test(Object value) {
        return invoke(value);
    }
}
