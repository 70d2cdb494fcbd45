// Stand-in for renamed two-argument lambdas of kotlinx.coroutines and the Compose toolkit, chosen by
// kind. Kind 25 is the fold of hasCopyableElements: whether a context holds a
// CopyableThreadContextElement. Kinds 0-3 are the layout-node setters (ComposeUiNode's SetModifier,
// SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash).
package unnamed;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class KeyedLambda implements ya0 {
    public final byte kind;

    public KeyedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                return NodeSetters.SET_MODIFIER.g(first, second);
            case 1:
                return NodeSetters.SET_MEASURE_POLICY.g(first, second);
            case 2:
                return NodeSetters.SET_LOCALS.g(first, second);
            case 3:
                return NodeSetters.SET_KEY_HASH.g(first, second);
            case 25:
                return (Boolean) first || second instanceof CopyableThreadContextElement;
            default:
                throw new IllegalStateException("KeyedLambda kind " + kind);
        }
    }
}
