// Stand-in for Guava's AbstractFuture under a renamed name, as far as its atomic helper reaches it:
// the value and the heads of the waiter and listener stacks, changed through BackNavigation.
package unnamed;

public class NodeHolder {
    public volatile Object value;
    public volatile ChildNode child;
    public volatile WaiterNode next;
    // In its role as a text field's holder of its input node: the node, once attached.
    public TextInputNode node;
}
