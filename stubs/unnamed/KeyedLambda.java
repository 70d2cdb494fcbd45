// Stand-in for renamed two-argument lambdas of kotlinx.coroutines, chosen by kind. Kind 25 is the
// fold of hasCopyableElements: whether a context holds a CopyableThreadContextElement.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class KeyedLambda implements Function2 {
    public final byte kind;

    public KeyedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 25:
                return (Boolean) first || second instanceof CopyableThreadContextElement;
            default:
                throw new IllegalStateException("KeyedLambda kind " + kind);
        }
    }
}
