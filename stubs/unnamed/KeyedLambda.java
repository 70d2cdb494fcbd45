// Stand-in for renamed two-argument lambdas of kotlinx.coroutines and the Compose toolkit, chosen by
// kind. Kind 25 is the fold of hasCopyableElements: whether a context holds a
// CopyableThreadContextElement. Kinds 0-3 are the layout-node setters (ComposeUiNode's SetModifier,
// SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash). Kind 29 is
// chatPreview's restart block.
package unnamed;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class KeyedLambda implements ya0 {
    public final byte kind;
    // The changed flags a restart block (kind 29) was made with.
    public final int changed;

    public KeyedLambda(byte kind) {
        this.kind = kind;
        this.changed = 0;
    }

    public KeyedLambda(int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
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
            case 29:
                // chatPreview's restart block: composes the preview screen again.
                AppUtils2.chatPreview(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), (UiComposer) first);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("KeyedLambda kind " + kind);
        }
    }
}
