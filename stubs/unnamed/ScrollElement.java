// Stand-in for the Compose foundation's ScrollingLayoutElement (verticalScroll, horizontalScroll):
// the scroll state a node's content is moved by, and along which axis.
package unnamed;

public final class ScrollElement extends DataElement {
    public final ScrollState state;
    public final boolean vertical;
    public final boolean enabled;
    public final boolean reverseScrolling;

    public ScrollElement(ScrollState state, boolean vertical, boolean enabled, boolean reverseScrolling) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public Object[] data() {
        return new Object[] {state, vertical ? "vertical" : "horizontal", enabled, reverseScrolling};
    }
}
