// Stand-in for the Compose foundation's tree-walk visitors of an insets-consuming node
// (ConsumedInsetsModifier): kind 1 takes the nearest ancestor's consumed insets as the parent's and
// stops; kind 0 gives each nearest descendant this node's consumed insets as its parent's, lets it
// update its own and skips what lies below it (it tells those itself).
package unnamed;

public final class InsetsCallback implements Callback {
    public final ConsumedInsetsModifier owner;
    public final byte kind;

    public InsetsCallback(ConsumedInsetsModifier owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        ConsumedInsetsModifier other = (ConsumedInsetsModifier) node;
        if (kind == 1) {
            owner.parentInsets = other.consumedInsets;
            return Boolean.FALSE;
        }
        other.parentInsets = owner.consumedInsets;
        other.updateConsumedInsets();
        return TraversalAction.SkipSubtreeAndContinueTraversal;
    }
}
