// Stand-in for the Compose UI toolkit's SemanticsNode as a scroll report reads it: the layout element it belongs to.
package unnamed;

public final class SlotNode {
    public final LayoutElement element;

    public SlotNode(LayoutElement element) {
        this.element = element;
    }
}
