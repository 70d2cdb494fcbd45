package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The close buttons' click lambdas, one class for several (kind selects): 7 runs the sheet's
 * dismiss handler.
 */
public final class DismissLambda implements ContentLambda2 {
    public final Object target;
    public final byte kind;

    public DismissLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no dismiss lambda " + kind);
        }
    }
}
