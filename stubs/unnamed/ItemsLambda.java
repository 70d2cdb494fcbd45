// Stand-in for compiled composable lambdas of the flow layout, one class for several (kind selects):
// kind 1 composes each of a list of composable blocks in turn.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ItemsLambda implements Function2 {
    public final Object target;
    public final byte kind;

    public ItemsLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1: {
                UiComposer c = (UiComposer) composer;
                if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
                    for (Object block : (List) target) {
                        ((ComposableLambdaImpl) block).invoke(c, Integer.valueOf(0));
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no items lambda " + kind);
        }
    }
}
