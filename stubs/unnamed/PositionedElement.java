// Stand-in for the Compose UI toolkit's OnGloballyPositionedElement: keeps the block told of the
// node's layout coordinates, for a reader of the tree.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PositionedElement extends DataElement {
    public final Function1 onPositioned;

    public PositionedElement(Function1 onPositioned) {
        this.onPositioned = onPositioned;
    }

    @Override
    public Object[] data() {
        return new Object[] {onPositioned};
    }
}
