// Stand-in for the Compose UI toolkit's nested-scroll element: the connection through which a node
// takes part in its children's scrolls and its dispatcher, kept for a reader of the tree.
package unnamed;

public final class NestedScrollElement extends DataElement {
    public final NestedScrollDelegate connection;
    public final Object dispatcher;

    public NestedScrollElement(NestedScrollDelegate connection, Object dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object[] data() {
        return new Object[] {connection, dispatcher};
    }
}
