// Stand-in for the Compose UI toolkit's SubcomposeLayoutState setters (setRoot,
// setCompositionContext, setMeasurePolicy), told apart by kind 0, 1 and 2: each is called with the
// layout node and the value a SubcomposeLayout hands it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotHandler implements Function2 {
    public final SubcomposeState owner;
    public final byte kind;

    public SlotHandler(SubcomposeState owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case 0: {
                // setRoot: the root node gets its state once; later calls keep it and the policy
                // is brought up to date.
                SubcompositionsState state = owner.state;
                if (state == null) {
                    state = new SubcompositionsState((LayoutNode) node, owner.owner);
                    owner.state = state;
                }
                state.slotReusePolicy = owner.owner;
                break;
            }
            case 1:
                owner.requireState().compositionContext = value;
                break;
            default:
                owner.requireState().measureBlock = value;
                ((LayoutNode) node).setMeasurePolicy(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
