// Stand-in for kotlinx.coroutines' close handler of awaitClose (a merged lambda chosen by kind):
// kind 2 ends the producer's wait once its channel closes.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CloseHandler implements Function1<Throwable, Unit> {
    public final Object target;
    public final byte kind;

    public CloseHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (kind) {
            case 2:
                // A success value is passed to resumeWith as itself.
                ((Continuation) target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CloseHandler kind " + kind);
        }
    }
}
