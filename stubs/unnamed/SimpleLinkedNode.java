// Stand-in for the plain state record of the Compose runtime's snapshot system: a record of a
// snapshot id that holds one value.
package unnamed;

public final class SimpleLinkedNode extends LinkedNode {
    public Object item;

    public SimpleLinkedNode(long value) {
        super(value);
    }

    /** Takes the value of another record (the snapshot system copies records this way). */
    @Override
    public void link(LinkedNode other) {
        this.item = ((SimpleLinkedNode) other).item;
    }
}
