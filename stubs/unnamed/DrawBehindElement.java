// Stand-in for the Compose UI toolkit's DrawBehindElement (Modifier.drawBehind): keeps the block that
// draws behind the node's content, for a reader of the tree; nothing is drawn here.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawBehindElement extends DataElement {
    public final Function1 onDraw;

    public DrawBehindElement(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public Object[] data() {
        return new Object[] {onDraw};
    }
}
